/*
 * Tree node keyed by code points; each inserted rasterizer is stored as the value of the node at
 * the end of its code point path.
 */
package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;
import android.util.SparseArray;

public final class IndexTreeNode {
    public final SparseArray children;
    public TypefaceEmojiRasterizer value;

    public IndexTreeNode(int size) {
        this.children = new SparseArray<>(size);
    }

    public final void insert(TypefaceEmojiRasterizer key, int keyIndex, int pathLength) {
        int code = key.getCodepointAt(keyIndex);
        SparseArray children = this.children;
        IndexTreeNode childNode = (IndexTreeNode) children.get(code);
        if (childNode == null) {
            childNode = new IndexTreeNode(1);
            children.put(key.getCodepointAt(keyIndex), childNode);
        }
        // Recursion walks indices keyIndex to pathLength inclusive: keyIndex 0 with pathLength 1
        // creates two levels below this node and stores key in the second.
        if (pathLength > keyIndex) {
            childNode.insert(key, keyIndex + 1, pathLength);
        } else {
            childNode.value = key;
        }
    }
}
