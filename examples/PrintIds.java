/*
 * Prints six named ids from R, each as its name followed by its value in hexadecimal, to standard
 * output.
 */
import android.support.v7.e.R;

public class PrintIds {

    public static void main(String[] args) {
        print("R.drawable.abc_btn_check_material", R.drawable.abc_btn_check_material);
        print("R.drawable.ic_collapse", R.drawable.ic_collapse);
        print("R.drawable.ic_expand", R.drawable.ic_expand);
        print("R.string.abc_search_hint", R.string.abc_search_hint);
        print("R.string.mr_system_route_name", R.string.mr_system_route_name);
        print("R.string.mr_user_route_category_name", R.string.mr_user_route_category_name);
    }

    private static void print(String name, int id) {
        // %08x pads with zeros to eight hex digits, so the top byte always shows; a negative int
        // prints as its two's-complement bits, not with a minus sign.
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
