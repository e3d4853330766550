// Stand-in for the stark common library's empty-view item provider: small working replacement.
package stark.common.basic.adaptermutil;

public class StkEmptyProvider<T> extends StkSingleSpanProvider<T> {
    public static final int VIEW_TYPE = -1002;

    public StkEmptyProvider(int sizeDp) {
        super(sizeDp);
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }
}
