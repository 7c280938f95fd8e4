/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding subclass,
 * and turns a root view's tag string back into a layout id. getDataBinder first maps the resource
 * id to a case number through caseByLayoutId, then checks the root view's tag against the tag
 * expected for that case before it constructs the binding. getLayoutId reads the LayoutIdLookup
 * table and convertBrIdToString reads the BrIdStrings table. Both tables live in static nested
 * holders and are filled once in static initializers, so every call reads the same shared tables
 * and never writes to them. collectDependencies returns three further mappers for the caller to
 * use alongside this one.
 */
package brameno.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brameno.library.databinding.ActivityPlayerWebviewBindingImpl;
import brameno.library.databinding.ChipActionBindingImpl;
import brameno.library.databinding.ChipBindingImpl;
import brameno.library.databinding.ChipChoiceBindingImpl;
import brameno.library.databinding.DialogAdBindingImpl;
import brameno.library.databinding.DialogAdV2BindingImpl;
import brameno.library.databinding.DialogInstallNewAppBindingImpl;
import brameno.library.databinding.DialogProgressBindingImpl;
import brameno.library.databinding.DialogRatingDefaultBindingImpl;
import brameno.library.databinding.DialogWelcomeBindingImpl;
import brameno.library.databinding.FragmentDonationsBindingImpl;
import brameno.library.databinding.FragmentEqualizerBindingImpl;
import brameno.library.databinding.FragmentEqualizerBindingLandImpl;
import brameno.library.databinding.FragmentPagerBindingImpl;
import brameno.library.databinding.FragmentPlayBillingBindingImpl;
import brameno.library.databinding.FragmentWebviewBindingImpl;
import brameno.library.databinding.ItemBillingProductBindingImpl;
import brameno.library.databinding.ItemDonationBindingImpl;
import brameno.library.databinding.ItemFakeBindingImpl;
import brameno.library.databinding.ItemFooterEmptyBindingImpl;
import brameno.library.databinding.ItemNewAppBindingImpl;
import brameno.library.databinding.ItemSpinnerBindingImpl;
import brameno.library.databinding.LayoutAd300x250BindingImpl;
import brameno.library.databinding.LayoutAutocompleteDropdownBindingImpl;
import brameno.library.databinding.LayoutButtonSelectionBindingImpl;
import brameno.library.databinding.LayoutButtonSelectionHorizontalBindingImpl;
import brameno.library.databinding.LayoutExoplayerBindingImpl;
import brameno.library.databinding.LayoutInformationBannerBindingImpl;
import brameno.library.databinding.LayoutNavigationAd1BindingImpl;
import brameno.library.databinding.LayoutNavigationAd2BindingImpl;
import brameno.library.databinding.LayoutNavigationAd3BindingImpl;
import brameno.library.databinding.LayoutNavigationAd4BindingImpl;
import brameno.library.databinding.LayoutNewAppBindingImpl;
import brameno.library.databinding.LayoutPagerNoBannerBindingImpl;
import brameno.library.databinding.LayoutPagerWithBannerBindingImpl;
import brameno.library.databinding.LayoutRecyclerViewBindingImpl;
import brameno.library.databinding.LayoutSortBindingImpl;
import brameno.library.databinding.LayoutToolbarSingleBindingImpl;
import brameno.library.databinding.LayoutWebviewBindingImpl;
import brameno.library.databinding.NativeAdLayoutBindingImpl;
import brameno.library.databinding.RealmSearchBarBindingImpl;
import brameno.library.databinding.ToolbarBindingImpl;
import brameno.library.databinding.ToolbarDialogBindingImpl;
import brameno.library.databinding.ToolbarSingleBindingImpl;
import brameno.library.databinding.ViewBandBindingImpl;

/**
 * Maps this module's data-binding layout resource ids to binding classes, and resolves view tags
 * back to layout ids. Each layout is listed in three places that have to agree: caseByLayoutId,
 * the switch in getDataBinder(component, view, layoutId), and LayoutIdLookup.layoutIdByTag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are case numbers 1 to 44 for the switch in getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, so case numbers have to stay positive for the
   * "> 0" test to tell known layouts from unknown ones. The initial capacity of 44 matches the
   * current entry count, and further puts still work because the array grows.
   */
  private static final SparseIntArray caseByLayoutId = new SparseIntArray(44);

  static {
    // Case numbers follow the alphabetical order of layout names. A new layout needs an unused
    // positive number here and a case with that same number in the switch.
    caseByLayoutId.put(R.layout.activity_player_webview, 1);
    caseByLayoutId.put(R.layout.chip, 2);
    caseByLayoutId.put(R.layout.chip_action, 3);
    caseByLayoutId.put(R.layout.chip_choice, 4);
    caseByLayoutId.put(R.layout.dialog_ad, 5);
    caseByLayoutId.put(R.layout.dialog_ad_v2, 6);
    caseByLayoutId.put(R.layout.dialog_install_new_app, 7);
    caseByLayoutId.put(R.layout.dialog_progress, 8);
    caseByLayoutId.put(R.layout.dialog_rating_default, 9);
    caseByLayoutId.put(R.layout.dialog_welcome, 10);
    caseByLayoutId.put(R.layout.fragment_donations, 11);
    // fragment_equalizer has only one entry here even though it has a portrait and a landscape
    // variant. Case 12 tells the two apart by tag.
    caseByLayoutId.put(R.layout.fragment_equalizer, 12);
    caseByLayoutId.put(R.layout.fragment_pager, 13);
    caseByLayoutId.put(R.layout.fragment_play_billing, 14);
    caseByLayoutId.put(R.layout.fragment_webview, 15);
    caseByLayoutId.put(R.layout.item_billing_product, 16);
    caseByLayoutId.put(R.layout.item_donation, 17);
    caseByLayoutId.put(R.layout.item_fake, 18);
    caseByLayoutId.put(R.layout.item_footer_empty, 19);
    caseByLayoutId.put(R.layout.item_new_app, 20);
    caseByLayoutId.put(R.layout.item_spinner, 21);
    caseByLayoutId.put(R.layout.layout_ad_300x250, 22);
    caseByLayoutId.put(R.layout.layout_autocomplete_dropdown, 23);
    caseByLayoutId.put(R.layout.layout_button_selection, 24);
    caseByLayoutId.put(R.layout.layout_button_selection_horizontal, 25);
    caseByLayoutId.put(R.layout.layout_exoplayer, 26);
    caseByLayoutId.put(R.layout.layout_information_banner, 27);
    caseByLayoutId.put(R.layout.layout_navigation_ad_1, 28);
    caseByLayoutId.put(R.layout.layout_navigation_ad_2, 29);
    caseByLayoutId.put(R.layout.layout_navigation_ad_3, 30);
    caseByLayoutId.put(R.layout.layout_navigation_ad_4, 31);
    caseByLayoutId.put(R.layout.layout_new_app, 32);
    caseByLayoutId.put(R.layout.layout_pager_no_banner, 33);
    caseByLayoutId.put(R.layout.layout_pager_with_banner, 34);
    caseByLayoutId.put(R.layout.layout_recycler_view, 35);
    caseByLayoutId.put(R.layout.layout_sort, 36);
    caseByLayoutId.put(R.layout.layout_toolbar_single, 37);
    caseByLayoutId.put(R.layout.layout_webview, 38);
    caseByLayoutId.put(R.layout.native_ad_layout, 39);
    caseByLayoutId.put(R.layout.realm_search_bar, 40);
    caseByLayoutId.put(R.layout.toolbar, 41);
    caseByLayoutId.put(R.layout.toolbar_dialog, 42);
    caseByLayoutId.put(R.layout.toolbar_single, 43);
    caseByLayoutId.put(R.layout.view_band, 44);
  }

  /**
   * Each call builds a new list with new mapper instances, so callers do not share the list. The
   * capacity of 3 matches the three entries added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new brameno.library.tiles.DataBinderMapperImpl());
    result.add(new brameno.logger.DataBinderMapperImpl());
    return result;
  }

  /**
   * SparseArray.get returns null for an absent key. As BrIdStrings holds only id 0, id 0 yields
   * "_all" and every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdStrings.brIdNames.get(localId);
  }

  /**
   * Example: layoutId R.layout.chip gives case 2, the root view's tag must then equal
   * "layout/chip_0", and the result is a new ChipBindingImpl. An id this module does not list
   * returns null without touching the view. A listed id with no tag throws RuntimeException, and a
   * listed id with any other tag throws IllegalArgumentException. Passing a null view with a
   * listed id fails with NullPointerException at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, because 0 is SparseIntArray's default for a missing key.
    int localizedLayoutId = caseByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so layouts
      // handled elsewhere never need a tagged view here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 44 either returns a binding or throws, so control leaves the switch
      // without a result only if a case number has no case.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag of any type can be compared without a
          // cast. A non-String tag never matches and goes to the throw below.
          if ("layout/activity_player_webview_0".equals(tag)) {
            return new ActivityPlayerWebviewBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag that was received. This lets a
          // mismatch between the layoutId passed in and the view that was inflated be traced.
          throw new IllegalArgumentException("The tag for activity_player_webview is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/chip_0".equals(tag)) {
            return new ChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/chip_action_0".equals(tag)) {
            return new ChipActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_action is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/chip_choice_0".equals(tag)) {
            return new ChipChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_choice is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_ad_v2_0".equals(tag)) {
            return new DialogAdV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_v2 is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_install_new_app_0".equals(tag)) {
            return new DialogInstallNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_install_new_app is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_rating_default_0".equals(tag)) {
            return new DialogRatingDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_default is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_welcome_0".equals(tag)) {
            return new DialogWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_donations_0".equals(tag)) {
            return new FragmentDonationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donations is invalid. Received: " + tag);
        }
        case  12: {
          // The portrait and landscape variants of fragment_equalizer share one layout id but have
          // different binding classes, and the tag prefix is the only way to tell them apart.
          if ("layout/fragment_equalizer_0".equals(tag)) {
            return new FragmentEqualizerBindingImpl(component, view);
          }
          // A tag starting with "layout-land/" selects the landscape class. Any other tag for this
          // layout, including a different qualifier, falls through to the throw.
          if ("layout-land/fragment_equalizer_0".equals(tag)) {
            return new FragmentEqualizerBindingLandImpl(component, view);
          }
          // The message names only fragment_equalizer, not which of the two accepted tags was
          // expected.
          throw new IllegalArgumentException("The tag for fragment_equalizer is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_pager_0".equals(tag)) {
            return new FragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_play_billing_0".equals(tag)) {
            return new FragmentPlayBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_billing is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_billing_product_0".equals(tag)) {
            return new ItemBillingProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing_product is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_donation_0".equals(tag)) {
            return new ItemDonationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_donation is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_fake_0".equals(tag)) {
            return new ItemFakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fake is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_footer_empty_0".equals(tag)) {
            return new ItemFooterEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_empty is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_new_app_0".equals(tag)) {
            return new ItemNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_app is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_spinner_0".equals(tag)) {
            return new ItemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/layout_ad_300x250_0".equals(tag)) {
            return new LayoutAd300x250BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_300x250 is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/layout_autocomplete_dropdown_0".equals(tag)) {
            return new LayoutAutocompleteDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_autocomplete_dropdown is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/layout_button_selection_0".equals(tag)) {
            return new LayoutButtonSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_button_selection is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/layout_button_selection_horizontal_0".equals(tag)) {
            return new LayoutButtonSelectionHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_button_selection_horizontal is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/layout_exoplayer_0".equals(tag)) {
            return new LayoutExoplayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exoplayer is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/layout_information_banner_0".equals(tag)) {
            return new LayoutInformationBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_information_banner is invalid. Received: " + tag);
        }
        case  28: {
          // Each numbered navigation layout has its own case, tag and binding class. Matching is
          // on the whole string, so a tag for one number never satisfies another.
          if ("layout/layout_navigation_ad_1_0".equals(tag)) {
            return new LayoutNavigationAd1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_1 is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/layout_navigation_ad_2_0".equals(tag)) {
            return new LayoutNavigationAd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_2 is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/layout_navigation_ad_3_0".equals(tag)) {
            return new LayoutNavigationAd3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_3 is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/layout_navigation_ad_4_0".equals(tag)) {
            return new LayoutNavigationAd4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_4 is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/layout_new_app_0".equals(tag)) {
            return new LayoutNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_app is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/layout_pager_no_banner_0".equals(tag)) {
            return new LayoutPagerNoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pager_no_banner is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/layout_pager_with_banner_0".equals(tag)) {
            return new LayoutPagerWithBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pager_with_banner is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/layout_recycler_view_0".equals(tag)) {
            return new LayoutRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/layout_sort_0".equals(tag)) {
            return new LayoutSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sort is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/layout_toolbar_single_0".equals(tag)) {
            return new LayoutToolbarSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_single is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/layout_webview_0".equals(tag)) {
            return new LayoutWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/native_ad_layout_0".equals(tag)) {
            return new NativeAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_layout is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/realm_search_bar_0".equals(tag)) {
            return new RealmSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for realm_search_bar is invalid. Received: " + tag);
        }
        case  41: {
          // The case comes from layoutId, not from the tag. A view tagged
          // "layout/toolbar_single_0" but passed with R.layout.toolbar lands here and throws, even
          // though that tag is valid for case 43.
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/toolbar_dialog_0".equals(tag)) {
            return new ToolbarDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_dialog is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/toolbar_single_0".equals(tag)) {
            return new ToolbarSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_single is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/view_band_0".equals(tag)) {
            return new ViewBandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_band is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in caseByLayoutId. A null here tells the caller that this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Example: "layout-land/fragment_equalizer_0" returns R.layout.fragment_equalizer, the same id
   * as the portrait tag. A null tag or a tag not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup so that a null tag returns 0 right away and is
    // never looked up as a key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
    // The map yields null for an unknown tag. Checking it before unboxing avoids a
    // NullPointerException, and 0 is returned as the not-found value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for a null or empty array. For a listed layout it also requires the first view to
   * carry a tag, then returns null as well. Every path that does not throw returns null, so this
   * mapper builds no binding from an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an unknown layoutId gives 0 and skips the tag check.
    int localizedLayoutId = caseByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. If it is null and the layout is listed, getTag throws
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Being a nested class, this holder is initialized on its first use, so brIdNames is not built
   * until convertBrIdToString first runs.
   */
  private static class BrIdStrings {
    static final SparseArray<String> brIdNames = new SparseArray<>(1);

    static {
      // Id 0 is the only entry, so "_all" is the only name this mapper can return.
      brIdNames.put(0, "_all");
    }
  }

  /**
   * Also a nested holder, so layoutIdByTag is built only when getLayoutId first reads it. The
   * capacity of 45 equals the entry count: the 44 layouts plus the extra landscape tag for
   * fragment_equalizer.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(45);

    static {
      // Each key has to be exactly the tag string tested in getDataBinder, and each value the
      // R.layout id put in caseByLayoutId. If they drift apart, getLayoutId and getDataBinder
      // disagree about the same view.
      layoutIdByTag.put("layout/activity_player_webview_0", R.layout.activity_player_webview);
      layoutIdByTag.put("layout/chip_0", R.layout.chip);
      layoutIdByTag.put("layout/chip_action_0", R.layout.chip_action);
      layoutIdByTag.put("layout/chip_choice_0", R.layout.chip_choice);
      layoutIdByTag.put("layout/dialog_ad_0", R.layout.dialog_ad);
      layoutIdByTag.put("layout/dialog_ad_v2_0", R.layout.dialog_ad_v2);
      layoutIdByTag.put("layout/dialog_install_new_app_0", R.layout.dialog_install_new_app);
      layoutIdByTag.put("layout/dialog_progress_0", R.layout.dialog_progress);
      layoutIdByTag.put("layout/dialog_rating_default_0", R.layout.dialog_rating_default);
      layoutIdByTag.put("layout/dialog_welcome_0", R.layout.dialog_welcome);
      layoutIdByTag.put("layout/fragment_donations_0", R.layout.fragment_donations);
      layoutIdByTag.put("layout/fragment_equalizer_0", R.layout.fragment_equalizer);
      // This second key maps to the same id as the portrait tag, so getLayoutId cannot tell the
      // two variants apart. The distinction exists only in case 12 of getDataBinder.
      layoutIdByTag.put("layout-land/fragment_equalizer_0", R.layout.fragment_equalizer);
      layoutIdByTag.put("layout/fragment_pager_0", R.layout.fragment_pager);
      layoutIdByTag.put("layout/fragment_play_billing_0", R.layout.fragment_play_billing);
      layoutIdByTag.put("layout/fragment_webview_0", R.layout.fragment_webview);
      layoutIdByTag.put("layout/item_billing_product_0", R.layout.item_billing_product);
      layoutIdByTag.put("layout/item_donation_0", R.layout.item_donation);
      layoutIdByTag.put("layout/item_fake_0", R.layout.item_fake);
      layoutIdByTag.put("layout/item_footer_empty_0", R.layout.item_footer_empty);
      layoutIdByTag.put("layout/item_new_app_0", R.layout.item_new_app);
      layoutIdByTag.put("layout/item_spinner_0", R.layout.item_spinner);
      layoutIdByTag.put("layout/layout_ad_300x250_0", R.layout.layout_ad_300x250);
      layoutIdByTag.put("layout/layout_autocomplete_dropdown_0", R.layout.layout_autocomplete_dropdown);
      layoutIdByTag.put("layout/layout_button_selection_0", R.layout.layout_button_selection);
      layoutIdByTag.put("layout/layout_button_selection_horizontal_0", R.layout.layout_button_selection_horizontal);
      layoutIdByTag.put("layout/layout_exoplayer_0", R.layout.layout_exoplayer);
      layoutIdByTag.put("layout/layout_information_banner_0", R.layout.layout_information_banner);
      layoutIdByTag.put("layout/layout_navigation_ad_1_0", R.layout.layout_navigation_ad_1);
      layoutIdByTag.put("layout/layout_navigation_ad_2_0", R.layout.layout_navigation_ad_2);
      layoutIdByTag.put("layout/layout_navigation_ad_3_0", R.layout.layout_navigation_ad_3);
      layoutIdByTag.put("layout/layout_navigation_ad_4_0", R.layout.layout_navigation_ad_4);
      layoutIdByTag.put("layout/layout_new_app_0", R.layout.layout_new_app);
      layoutIdByTag.put("layout/layout_pager_no_banner_0", R.layout.layout_pager_no_banner);
      layoutIdByTag.put("layout/layout_pager_with_banner_0", R.layout.layout_pager_with_banner);
      layoutIdByTag.put("layout/layout_recycler_view_0", R.layout.layout_recycler_view);
      layoutIdByTag.put("layout/layout_sort_0", R.layout.layout_sort);
      layoutIdByTag.put("layout/layout_toolbar_single_0", R.layout.layout_toolbar_single);
      layoutIdByTag.put("layout/layout_webview_0", R.layout.layout_webview);
      layoutIdByTag.put("layout/native_ad_layout_0", R.layout.native_ad_layout);
      layoutIdByTag.put("layout/realm_search_bar_0", R.layout.realm_search_bar);
      // HashMap matching is exact, so "layout/toolbar_0", "layout/toolbar_single_0" and
      // "layout/layout_toolbar_single_0" are separate keys, and none matches another by prefix.
      layoutIdByTag.put("layout/toolbar_0", R.layout.toolbar);
      layoutIdByTag.put("layout/toolbar_dialog_0", R.layout.toolbar_dialog);
      layoutIdByTag.put("layout/toolbar_single_0", R.layout.toolbar_single);
      // Removing a layout means deleting its entry here, in caseByLayoutId and in the switch.
      // Otherwise a tag can still resolve to an id whose case is gone.
      layoutIdByTag.put("layout/view_band_0", R.layout.view_band);
    }
  }
}
