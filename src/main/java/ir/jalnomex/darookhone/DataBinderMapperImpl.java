/*
 * Turns a layout resource id and its inflated view into the matching generated binding object, and
 * also maps tags and binding variable ids back to names. A resource id is first translated to a
 * local code from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked
 * against the one string expected for that layout before the binding class is constructed.
 * getLayoutId runs the reverse path from tag string to resource id. convertBrIdToString turns BR
 * ids into variable names. Both reverse tables sit in nested holder classes, so each is built only
 * when first used.
 */
package ir.jalnomex.darookhone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.jalnomex.darookhone.databinding.FragmentBimariBindingImpl;
import ir.jalnomex.darookhone.databinding.FragmentDarooBindingImpl;
import ir.jalnomex.darookhone.databinding.FragmentFavoriteBindingImpl;
import ir.jalnomex.darookhone.databinding.FragmentFavoritePageBindingImpl;
import ir.jalnomex.darookhone.databinding.FragmentMasmomiyatBindingImpl;
import ir.jalnomex.darookhone.databinding.FragmentSearchBindingImpl;
import ir.jalnomex.darookhone.databinding.FragmentSingleBimariBindingImpl;
import ir.jalnomex.darookhone.databinding.FragmentSingleDarooBindingImpl;
import ir.jalnomex.darookhone.databinding.FragmentSingleMasmomiyatBindingImpl;
import ir.jalnomex.darookhone.databinding.RowBimariBindingImpl;
import ir.jalnomex.darookhone.databinding.RowDarooBindingImpl;
import ir.jalnomex.darookhone.databinding.RowFavoriteBindingImpl;
import ir.jalnomex.darookhone.databinding.RowMasmomiyatBindingImpl;
import ir.jalnomex.darookhone.databinding.RowSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTBIMARI = 1;

  private static final int LAYOUT_FRAGMENTDAROO = 2;

  private static final int LAYOUT_FRAGMENTFAVORITE = 3;

  private static final int LAYOUT_FRAGMENTFAVORITEPAGE = 4;

  private static final int LAYOUT_FRAGMENTMASMOMIYAT = 5;

  private static final int LAYOUT_FRAGMENTSEARCH = 6;

  private static final int LAYOUT_FRAGMENTSINGLEBIMARI = 7;

  private static final int LAYOUT_FRAGMENTSINGLEDAROO = 8;

  private static final int LAYOUT_FRAGMENTSINGLEMASMOMIYAT = 9;

  private static final int LAYOUT_ROWBIMARI = 10;

  private static final int LAYOUT_ROWDAROO = 11;

  private static final int LAYOUT_ROWFAVORITE = 12;

  private static final int LAYOUT_ROWMASMOMIYAT = 13;

  private static final int LAYOUT_ROWSEARCH = 14;

  /**
   * Sized for the 14 entries put below; it is filled once in the static block and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // A new layout needs an entry here, a new constant, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup; without the entry here getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bimari, LAYOUT_FRAGMENTBIMARI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daroo, LAYOUT_FRAGMENTDAROO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_page, LAYOUT_FRAGMENTFAVORITEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_masmomiyat, LAYOUT_FRAGMENTMASMOMIYAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_bimari, LAYOUT_FRAGMENTSINGLEBIMARI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_daroo, LAYOUT_FRAGMENTSINGLEDAROO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_masmomiyat, LAYOUT_FRAGMENTSINGLEMASMOMIYAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bimari, LAYOUT_ROWBIMARI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_daroo, LAYOUT_ROWDAROO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favorite, LAYOUT_ROWFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_masmomiyat, LAYOUT_ROWMASMOMIYAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search, LAYOUT_ROWSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids yield 0, fail the > 0 test and fall through to the final return null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of other
      // layouts may be untagged without error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout's name followed by _0, and throws
      // IllegalArgumentException for any other value instead of building a binding of the wrong
      // class.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBIMARI: {
          // Calling equals on the literal means a tag that is not a String never matches and
          // reaches the throw, with no cast needed.
          if ("layout/fragment_bimari_0".equals(tag)) {
            return new FragmentBimariBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bimari is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAROO: {
          if ("layout/fragment_daroo_0".equals(tag)) {
            return new FragmentDarooBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daroo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEPAGE: {
          if ("layout/fragment_favorite_page_0".equals(tag)) {
            return new FragmentFavoritePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMASMOMIYAT: {
          if ("layout/fragment_masmomiyat_0".equals(tag)) {
            return new FragmentMasmomiyatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_masmomiyat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEBIMARI: {
          if ("layout/fragment_single_bimari_0".equals(tag)) {
            return new FragmentSingleBimariBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_bimari is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEDAROO: {
          if ("layout/fragment_single_daroo_0".equals(tag)) {
            return new FragmentSingleDarooBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_daroo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEMASMOMIYAT: {
          if ("layout/fragment_single_masmomiyat_0".equals(tag)) {
            return new FragmentSingleMasmomiyatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_masmomiyat is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBIMARI: {
          if ("layout/row_bimari_0".equals(tag)) {
            return new RowBimariBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_bimari is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAROO: {
          if ("layout/row_daroo_0".equals(tag)) {
            return new RowDarooBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_daroo is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAVORITE: {
          if ("layout/row_favorite_0".equals(tag)) {
            return new RowFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMASMOMIYAT: {
          if ("layout/row_masmomiyat_0".equals(tag)) {
            return new RowMasmomiyatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_masmomiyat is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCH: {
          if ("layout/row_search_0".equals(tag)) {
            return new RowSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, because every local code from 1 to 14 has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. After the check, every path returns null. A known
    // layout whose first view has no tag still throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_daroo_0" gives R.layout.row_daroo, while an unlisted tag gives null,
    // which the ternary turns into 0 rather than unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 return the names matching the BR constants; any other id gets null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency. Each call builds a new list holding a new instance of
    // the data binding library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built on the first access to sKeys, during the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the five BR ids; each key equals the value of the BR constant of the same name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "deleteClickListener");
      sKeys.put(2, "itemClickListener");
      sKeys.put(3, "model");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder, from tag string to resource id. It is built lazily
   * on the first access to sKeys, which happens on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each tag here must equal the string its case in getDataBinder compares against. Otherwise
      // getLayoutId would accept a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/fragment_bimari_0", R.layout.fragment_bimari);
      sKeys.put("layout/fragment_daroo_0", R.layout.fragment_daroo);
      sKeys.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      sKeys.put("layout/fragment_favorite_page_0", R.layout.fragment_favorite_page);
      sKeys.put("layout/fragment_masmomiyat_0", R.layout.fragment_masmomiyat);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_single_bimari_0", R.layout.fragment_single_bimari);
      sKeys.put("layout/fragment_single_daroo_0", R.layout.fragment_single_daroo);
      sKeys.put("layout/fragment_single_masmomiyat_0", R.layout.fragment_single_masmomiyat);
      sKeys.put("layout/row_bimari_0", R.layout.row_bimari);
      sKeys.put("layout/row_daroo_0", R.layout.row_daroo);
      sKeys.put("layout/row_favorite_0", R.layout.row_favorite);
      sKeys.put("layout/row_masmomiyat_0", R.layout.row_masmomiyat);
      sKeys.put("layout/row_search_0", R.layout.row_search);
    }
  }
}
