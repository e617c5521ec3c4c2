/*
 * Prints the ids of three generated resources as eight-digit hex, then reads three attribute ids
 * from the lbBaseGridView styleable array through its index constants.
 */
import ltd.banehappy.drofirewall.R;

public class Example {
    public static void main(String[] args) {
        System.out.printf("string.app_name  0x%08x%n", R.string.app_name);
        System.out.printf("layout.main      0x%08x%n", R.layout.main);
        System.out.printf("id.listview      0x%08x%n", R.id.listview);

        // What a grid view asks for when it reads its attributes.
        int[] grid = R.styleable.lbBaseGridView;
        // The index constant only picks a position in the array, so the value printed is the
        // attribute id stored there.
        System.out.printf("lbBaseGridView android:gravity   0x%08x%n", grid[R.styleable.lbBaseGridView_android_gravity]);
        System.out.printf("lbBaseGridView focusOutFront     0x%08x%n", grid[R.styleable.lbBaseGridView_focusOutFront]);
        System.out.printf("lbBaseGridView horizontalMargin  0x%08x%n", grid[R.styleable.lbBaseGridView_horizontalMargin]);
    }
}
