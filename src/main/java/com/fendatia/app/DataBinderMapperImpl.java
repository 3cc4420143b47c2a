/*
 * Maps a root view's layout tag to the binding object for that layout, and maps tag strings back
 * to layout resource ids. A static table from tag to id is filled once, when the class loads.
 * getDataBinder reads that table only to decide whether an untagged view is an error. The binding
 * class itself is picked by a switch on the tag string. The merged mapper in androidx.databinding
 * holds this mapper together with the one collectDependencies returns, so a null result here
 * leaves the lookup to that other mapper.
 */
package com.fendatia.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendatia.app.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the databinding compiler would generate for the app: it maps each binding layout, known by
 * the tag "layout/<name>_0" on its root view, to the binding class for it. A layout id that names
 * another id for the same file (LayoutIds aliases) reaches the same binding, because the tag comes
 * from the file.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the tag strings on each binding layout's root view, and values are the matching
   * R.layout ids. The same keys appear as cases in getDataBinder's switch, so adding a layout
   * means adding it in both places. A tag listed only here would let getLayoutId resolve it while
   * getDataBinder still returns null.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    // The table is filled once in this static initializer and only read afterwards. Each key ends
    // in _0, so a tag with another suffix, such as layout/form_1, finds no entry.
    LAYOUT_IDS.put("layout/action_button_0", R.layout.action_button);
    LAYOUT_IDS.put("layout/button_list_layout_0", R.layout.button_list_layout);
    LAYOUT_IDS.put("layout/button_recycler_0", R.layout.button_recycler);
    LAYOUT_IDS.put("layout/card_item_0", R.layout.card_item);
    LAYOUT_IDS.put("layout/card_layout_0", R.layout.card_layout);
    LAYOUT_IDS.put("layout/card_progress_0", R.layout.card_progress);
    LAYOUT_IDS.put("layout/center_fab_layout_0", R.layout.center_fab_layout);
    LAYOUT_IDS.put("layout/consent_0", R.layout.consent);
    LAYOUT_IDS.put("layout/detail_screen_0", R.layout.detail_screen);
    LAYOUT_IDS.put("layout/dialog_buttons_0", R.layout.dialog_buttons);
    LAYOUT_IDS.put("layout/form_0", R.layout.form);
    LAYOUT_IDS.put("layout/form_fragment_layout_0", R.layout.form_fragment_layout);
    LAYOUT_IDS.put("layout/fragment_about_app_0", R.layout.fragment_about_app);
    LAYOUT_IDS.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
    LAYOUT_IDS.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
    LAYOUT_IDS.put("layout/fragment_expired_vouchers_0", R.layout.fragment_expired_vouchers);
    LAYOUT_IDS.put("layout/fragment_faqs_0", R.layout.fragment_faqs);
    LAYOUT_IDS.put("layout/fragment_general_notification_0", R.layout.fragment_general_notification);
    LAYOUT_IDS.put("layout/fragment_help_0", R.layout.fragment_help);
    LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
    LAYOUT_IDS.put("layout/fragment_notifications_list_0", R.layout.fragment_notifications_list);
    LAYOUT_IDS.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
    LAYOUT_IDS.put("layout/fragment_vouchers_base_0", R.layout.fragment_vouchers_base);
    LAYOUT_IDS.put("layout/header_layout_0", R.layout.header_layout);
    LAYOUT_IDS.put("layout/image_list_0", R.layout.image_list);
    LAYOUT_IDS.put("layout/item_radio_0", R.layout.item_radio);
    LAYOUT_IDS.put("layout/item_row_0", R.layout.item_row);
    LAYOUT_IDS.put("layout/list_header_0", R.layout.list_header);
    LAYOUT_IDS.put("layout/list_item_0", R.layout.list_item);
    LAYOUT_IDS.put("layout/local_web_view_fragment_0", R.layout.local_web_view_fragment);
    LAYOUT_IDS.put("layout/login_code_form_0", R.layout.login_code_form);
    LAYOUT_IDS.put("layout/login_form_0", R.layout.login_form);
    LAYOUT_IDS.put("layout/map_bottom_sheet_0", R.layout.map_bottom_sheet);
    LAYOUT_IDS.put("layout/my_fendatia_fragment_0", R.layout.my_fendatia_fragment);
    LAYOUT_IDS.put("layout/onboarding_0", R.layout.onboarding);
    LAYOUT_IDS.put("layout/otp_card_0", R.layout.otp_card);
    LAYOUT_IDS.put("layout/otp_entry_0", R.layout.otp_entry);
    LAYOUT_IDS.put("layout/otp_verify_layout_0", R.layout.otp_verify_layout);
    LAYOUT_IDS.put("layout/photo_0", R.layout.photo);
    LAYOUT_IDS.put("layout/radio_options_0", R.layout.radio_options);
    LAYOUT_IDS.put("layout/refresh_list_0", R.layout.refresh_list);
    LAYOUT_IDS.put("layout/search_fragment_0", R.layout.search_fragment);
    LAYOUT_IDS.put("layout/settings_fragment_0", R.layout.settings_fragment);
    LAYOUT_IDS.put("layout/single_text_0", R.layout.single_text);
    LAYOUT_IDS.put("layout/spinner_list_0", R.layout.spinner_list);
    LAYOUT_IDS.put("layout/store_detail_0", R.layout.store_detail);
    LAYOUT_IDS.put("layout/store_map_layout_0", R.layout.store_map_layout);
    LAYOUT_IDS.put("layout/swipe_refresh_list_layout_0", R.layout.swipe_refresh_list_layout);
    LAYOUT_IDS.put("layout/tabs_layout_0", R.layout.tabs_layout);
    LAYOUT_IDS.put("layout/text_input_form_0", R.layout.text_input_form);
    LAYOUT_IDS.put("layout/text_message_0", R.layout.text_message);
    LAYOUT_IDS.put("layout/text_pair_0", R.layout.text_pair);
    LAYOUT_IDS.put("layout/two_text_0", R.layout.two_text);
    LAYOUT_IDS.put("layout/web_view_0", R.layout.web_view);
    LAYOUT_IDS.put("layout/web_view_button_0", R.layout.web_view_button);
  }

  /**
   * Chooses the binding from the view's tag alone; layoutId matters only when the tag is missing.
   * A view tagged layout/form_0 gets a FormLayoutBinding even if layoutId names another layout of
   * this app. A String tag that the switch does not list gives null rather than an error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is whatever the view holds under View.setTag(Object), so a null tag or a tag of
    // another type fails the instanceof test below.
    Object tag = view.getTag();
    if (!(tag instanceof String)) {
      // If layoutId is in this app's table, a missing tag is an error and the call throws.
      // Otherwise null is returned so another mapper can take the lookup. For example, an untagged
      // view with R.layout.form throws, while an untagged view whose layout id is absent from the
      // table returns null. containsValue scans every entry.
      if (LAYOUT_IDS.containsValue(layoutId)) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    // The match is exact and case-sensitive. Each case builds a new binding over the given view
    // and component, so two calls for one view give two distinct binding objects.
    switch ((String) tag) {
      case "layout/action_button_0": return new ButtonCardLayoutBindingImpl(component, view);
      case "layout/button_list_layout_0": return new ButtonListBinding(component, view);
      case "layout/button_recycler_0": return new MaterialButtonListBindingImpl(component, view);
      case "layout/card_item_0": return new CardItemLayoutBinding(component, view);
      case "layout/card_layout_0": return new CardOfferBinding(component, view);
      case "layout/card_progress_0": return new LayoutLoadingDialogBindingImpl(component, view);
      case "layout/center_fab_layout_0": return new BottomNavCardBinding(component, view);
      case "layout/consent_0": return new CheckBoxItemBindingImpl(component, view);
      case "layout/detail_screen_0": return new HomeScreenBinding(component, view);
      case "layout/dialog_buttons_0": return new CardActionsBinding(component, view);
      case "layout/form_0": return new FormLayoutBinding(component, view);
      case "layout/form_fragment_layout_0": return new FormScreenBinding(component, view);
      case "layout/fragment_about_app_0": return new DetailLayoutBindingImpl(component, view);
      case "layout/fragment_change_password_0": return new FormInputsBinding(component, view);
      case "layout/fragment_contact_us_0": return new SummaryScrollBinding(component, view);
      case "layout/fragment_expired_vouchers_0": return new RefreshableListBindingImpl(component, view);
      case "layout/fragment_faqs_0": return new HeaderLinearLayoutsBindingImpl(component, view);
      case "layout/fragment_general_notification_0": return new NestedScrollBindingImpl(component, view);
      case "layout/fragment_help_0": return new MainScreenBinding(component, view);
      case "layout/fragment_home_0": return new MainContentBinding(component, view);
      case "layout/fragment_notifications_list_0": return new FragmentNotificationsListBindingImpl(component, view);
      case "layout/fragment_reset_password_0": return new HeaderFormBinding(component, view);
      case "layout/fragment_vouchers_base_0": return new ViewPagerScreenBinding(component, view);
      case "layout/header_layout_0": return new RelativeImageBindingImpl(component, view);
      case "layout/image_list_0": return new CardWithListBinding(component, view);
      case "layout/item_radio_0": return new RadioItemBindingImpl(component, view);
      case "layout/item_row_0": return new CardItemBinding(component, view);
      case "layout/list_header_0": return new ListHeaderBindingImpl(component, view);
      case "layout/list_item_0": return new ImageTextBinding(component, view);
      case "layout/local_web_view_fragment_0": return new LocalWebViewFragmentBindingImpl(component, view);
      case "layout/login_code_form_0": return new LoginCodeFormBindingImpl(component, view);
      case "layout/login_form_0": return new LoginFormHeaderBinding(component, view);
      case "layout/map_bottom_sheet_0": return new OfferCardConstraintBinding(component, view);
      case "layout/my_fendatia_fragment_0": return new SummaryLayoutBindingImpl(component, view);
      case "layout/onboarding_0": return new ViewPagerBinding(component, view);
      case "layout/otp_card_0": return new OtpCardBindingImpl(component, view);
      case "layout/otp_entry_0": return new OtpScreenBinding(component, view);
      case "layout/otp_verify_layout_0": return new OtpVerifyConstraintBinding(component, view);
      case "layout/photo_0": return new DraweeBinding(component, view);
      case "layout/radio_options_0": return new RadioOptionsContentBinding(component, view);
      case "layout/refresh_list_0": return new RecyclerRefreshBinding(component, view);
      case "layout/search_fragment_0": return new TextInputListBindingImpl(component, view);
      case "layout/settings_fragment_0": return new SettingsBinding(component, view);
      case "layout/single_text_0": return new SingleTextBindingImpl(component, view);
      case "layout/spinner_list_0": return new SpinnerListLayoutBinding(component, view);
      case "layout/store_detail_0": return new ActivityDetailsBinding(component, view);
      case "layout/store_map_layout_0": return new MapLayoutBindingImpl(component, view);
      case "layout/swipe_refresh_list_layout_0": return new SwipeRefreshListBinding(component, view);
      case "layout/tabs_layout_0": return new TabbedContentBinding(component, view);
      case "layout/text_input_form_0": return new FormActionsBindingImpl(component, view);
      case "layout/text_message_0": return new TextItemBindingImpl(component, view);
      case "layout/text_pair_0": return new TextPairBindingImpl(component, view);
      case "layout/two_text_0": return new SummaryCardBinding(component, view);
      case "layout/web_view_0": return new WebViewLayoutBinding(component, view);
      case "layout/web_view_button_0": return new WebViewButtonBindingImpl(component, view);
    }
    // Reached for any String tag that no case lists; the caller then gets null rather than an
    // exception.
    return null;
  }

  /**
   * The overload for layouts whose root spans several views maps none of them here. It returns
   * null for every input, leaving such layouts to another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which is never a valid resource id. For example,
    // layout/onboarding_0 gives R.layout.onboarding, and layout/onboarding_1 gives 0.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  /**
   * BR id 0 is the one the data binding library reserves for _all, used when every property
   * changes. No other id is named here, so each other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Returns a new one-element list on each call, holding the base-adapters mapper from the data
   * binding library. The merged mapper adds that mapper alongside this one, so layouts from that
   * library can still be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
