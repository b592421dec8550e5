/*
 * Immutable record of one pointer's state within an input event, with value-based equality,
 * hashing and readable text. Position, delta and offset fields are longs that are compared with
 * PointerValues.offsetsEqual and printed with PointerValues.offsetToString. The id is compared
 * with PointerValues.idsEqual and printed with PointerValues.idToString, and type is rendered
 * through PointerValues.typeName.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
   public final long id;
   public final long uptime;
   public final long positionOnScreen;
   public final long position;
   public final boolean down;
   public final float pressure;
   public final int type;
   public final boolean activeHover;
   /**
    * Raw list compared with List.equals, so two events are equal only if their historical entries
    * match in the same order.
    */
   public final ArrayList historical;
   public final long scrollDelta;
   public final float scaleGestureFactor;
   public final long panGestureOffset;
   public final long originalEventPosition;
   
   public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
      this.id = id;
      this.uptime = uptime;
      this.positionOnScreen = positionOnScreen;
      this.position = position;
      this.down = down;
      this.pressure = pressure;
      this.type = type;
      this.activeHover = activeHover;
      this.historical = historical;
      this.scrollDelta = scrollDelta;
      this.scaleGestureFactor = scaleGestureFactor;
      this.panGestureOffset = panGestureOffset;
      this.originalEventPosition = originalEventPosition;
   }
   
   @Override
   public final boolean equals(Object other) {
      // Comparing an instance with itself returns true at once, before any field comparison.
      if (this != other)
         if (other instanceof PointerInputEventData) {
            PointerInputEventData that = (PointerInputEventData)other;
            if (PointerValues.idsEqual(this.id, that.id)
               && this.uptime == that.uptime
               && PointerValues.offsetsEqual(this.positionOnScreen, that.positionOnScreen)
               && PointerValues.offsetsEqual(this.position, that.position)
               && this.down == that.down
               && Float.compare(this.pressure, that.pressure) == 0
               && this.type == that.type
               && this.activeHover == that.activeHover
               && this.historical.equals(that.historical)
               && PointerValues.offsetsEqual(this.scrollDelta, that.scrollDelta)
               && Float.compare(this.scaleGestureFactor, that.scaleGestureFactor) == 0
               && PointerValues.offsetsEqual(this.panGestureOffset, that.panGestureOffset)
               && PointerValues.offsetsEqual(this.originalEventPosition, that.originalEventPosition)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      else {
         return true;
      }
   }
   
   @Override
   public final int hashCode() {
      long id = this.id;
      long uptime = this.uptime;
      // The id and uptime terms are (int)(x ^ x >>> 32), which is the same value Long.hashCode
      // gives. Fields are folded in the order equals checks them, with each step adding the next
      // field and multiplying by 31.
      int result = (Long.hashCode(this.positionOnScreen) + ((int)(id ^ id >>> 32) * 31 + (int)(uptime ^ uptime >>> 32)) * 31) * 31;
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
      result = ((Long.hashCode(this.position) + result) * 31 + (this.down ? 1231 : 1237)) * 31;
      // FloatHash.mixHash receives the running result and the multiplier 31 and folds in pressure.
      // type is then added as a plain int.
      result = ((FloatHash.mixHash(this.pressure, result, 31) + this.type) * 31 + (this.activeHover ? 1231 : 1237)) * 31;
      result = (this.historical.hashCode() + result) * 31;
      result = (Long.hashCode(this.scrollDelta) + result) * 31;
      result = FloatHash.mixHash(this.scaleGestureFactor, result, 31);
      result = (Long.hashCode(this.panGestureOffset) + result) * 31;
      // The last field is added without a trailing multiply, which ends the 31-based chain.
      return Long.hashCode(this.originalEventPosition) + result;
   }
   
   @Override
   public final String toString() {
      // The packed long fields are turned into readable text through the PointerValues helpers
      // rather than printed as raw numbers.
      String idText = PointerValues.idToString(this.id);
      String positionOnScreenText = PointerValues.offsetToString(this.positionOnScreen);
      String positionText = PointerValues.offsetToString(this.position);
      String typeText = PointerValues.typeName(this.type);
      String scrollDeltaText = PointerValues.offsetToString(this.scrollDelta);
      String panGestureOffsetText = PointerValues.offsetToString(this.panGestureOffset);
      String originalEventPositionText = PointerValues.offsetToString(this.originalEventPosition);
      return "PointerInputEventData(id="
         + idText
         + ", uptime="
         + this.uptime
         + ", positionOnScreen="
         + positionOnScreenText
         + ", position="
         + positionText
         + ", down="
         + this.down
         + ", pressure="
         + this.pressure
         + ", type="
         + typeText
         + ", activeHover="
         + this.activeHover
         + ", historical="
         + this.historical
         + ", scrollDelta="
         + scrollDeltaText
         + ", scaleGestureFactor="
         + this.scaleGestureFactor
         + ", panGestureOffset="
         + panGestureOffsetText
         + ", originalEventPosition="
         + originalEventPositionText
         + ")";
   }
}
