// Stand-in for androidx.databinding.ViewDataBinding.IncludedLayouts (databinding-runtime is not served
// here), under its shrunk name: per binding index, the layouts included there, their view indexes and ids.
package h3;

public final class w_2 {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public w_2(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }

    /** setIncludes: the layouts included inside the view at binding index [index]. */
    public void R(int index, int[] includeIndexes, int[] includeLayoutIds, String[] includeLayouts) {
        layouts[index] = includeLayouts;
        indexes[index] = includeIndexes;
        layoutIds[index] = includeLayoutIds;
    }
}
