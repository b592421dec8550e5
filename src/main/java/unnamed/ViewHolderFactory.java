package unnamed;

import android.view.View;

/**
 * Function reference to the MediaViewHolder(View) constructor. invoke casts its argument to View and
 * calls that constructor.
 */
public final class ViewHolderFactory extends FunctionRef implements Callback {
    public static final ViewHolderFactory FACTORY = new ViewHolderFactory(1, MediaViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new MediaViewHolder(view);
    }

    public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
