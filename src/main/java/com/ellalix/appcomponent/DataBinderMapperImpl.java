/*
 * Maps the layout resources of this module to the binding classes that wrap their inflated views,
 * and answers the reverse lookups the data binding library asks of a mapper. A resource id is
 * first turned into a small positive local number through INTERNAL_LAYOUT_ID_LOOKUP. That number
 * picks one case of a switch, which checks the root view's tag before building the binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through a separate table
 * that must list the same tags the switch tests. All tables are static, filled once and never
 * changed afterwards, and collectDependencies hands out the mappers this module relies on.
 */
package com.ellalix.appcomponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellalix.appcomponent.databinding.AppActivityAppMainBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityChooseCadClassifyDataBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityChooseMapCoordinateBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityClassifycadBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityCreateMapBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityImportBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityJustifyMapBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityJustifySuccessBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityLoginBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityMapMainBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityMapVectorAdjustBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityMyMapBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityOneKeyLoginBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityPrivacyPolicyBgBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityPrivacyPolicyBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityResolutionSuccessBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivitySplashBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityTestJustifyMapBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityUploadSuccessBindingImpl;
import com.ellalix.appcomponent.databinding.AppActivityVerifyLoginBindingImpl;
import com.ellalix.appcomponent.databinding.AppAnaysisSuccessContentBindingImpl;
import com.ellalix.appcomponent.databinding.AppDialogNoMapBindingImpl;
import com.ellalix.appcomponent.databinding.AppFragmentImportBindingImpl;
import com.ellalix.appcomponent.databinding.AppFragmentImportSuccessBindingImpl;
import com.ellalix.appcomponent.databinding.AppFragmentMapBindingImpl;
import com.ellalix.appcomponent.databinding.AppFragmentOnekeyLoginBindingImpl;
import com.ellalix.appcomponent.databinding.AppFragmentResolutionFailBindingImpl;
import com.ellalix.appcomponent.databinding.AppFragmentResolutioningBindingImpl;
import com.ellalix.appcomponent.databinding.AppFragmentSmsVerifyBindingImpl;
import com.ellalix.appcomponent.databinding.AppIncludeAddressShowBindingImpl;
import com.ellalix.appcomponent.databinding.AppIncludeChoosePhoneBindingImpl;
import com.ellalix.appcomponent.databinding.AppIncludeJustifyTipBindingImpl;
import com.ellalix.appcomponent.databinding.AppIncludeJustifyToolsBindingImpl;
import com.ellalix.appcomponent.databinding.AppIncludeOnekeyLoginBindingImpl;
import com.ellalix.appcomponent.databinding.AppIncludeSmsverifyLoginBindingImpl;
import com.ellalix.appcomponent.databinding.AppJustifySuccessContentBindingImpl;
import com.ellalix.appcomponent.databinding.AppMapAreaFragmentBindingImpl;
import com.ellalix.appcomponent.databinding.AppResolutioningBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance fields, so every instance reads the same static tables and creating
 * several mappers costs only the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and run without gaps to 38, one per layout; 0 is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_APPACTIVITYAPPMAIN = 1;

  private static final int LAYOUT_APPACTIVITYCHOOSECADCLASSIFYDATA = 2;

  private static final int LAYOUT_APPACTIVITYCHOOSEMAPCOORDINATE = 3;

  private static final int LAYOUT_APPACTIVITYCLASSIFYCAD = 4;

  private static final int LAYOUT_APPACTIVITYCREATEMAP = 5;

  private static final int LAYOUT_APPACTIVITYIMPORT = 6;

  private static final int LAYOUT_APPACTIVITYJUSTIFYMAP = 7;

  private static final int LAYOUT_APPACTIVITYJUSTIFYSUCCESS = 8;

  private static final int LAYOUT_APPACTIVITYLOGIN = 9;

  private static final int LAYOUT_APPACTIVITYMAPMAIN = 10;

  private static final int LAYOUT_APPACTIVITYMAPVECTORADJUST = 11;

  private static final int LAYOUT_APPACTIVITYMYMAP = 12;

  private static final int LAYOUT_APPACTIVITYONEKEYLOGIN = 13;

  private static final int LAYOUT_APPACTIVITYPRIVACYPOLICY = 14;

  private static final int LAYOUT_APPACTIVITYPRIVACYPOLICYBG = 15;

  private static final int LAYOUT_APPACTIVITYRESOLUTIONSUCCESS = 16;

  private static final int LAYOUT_APPACTIVITYSPLASH = 17;

  private static final int LAYOUT_APPACTIVITYTESTJUSTIFYMAP = 18;

  private static final int LAYOUT_APPACTIVITYUPLOADSUCCESS = 19;

  private static final int LAYOUT_APPACTIVITYVERIFYLOGIN = 20;

  private static final int LAYOUT_APPANAYSISSUCCESSCONTENT = 21;

  private static final int LAYOUT_APPDIALOGNOMAP = 22;

  private static final int LAYOUT_APPFRAGMENTIMPORT = 23;

  private static final int LAYOUT_APPFRAGMENTIMPORTSUCCESS = 24;

  private static final int LAYOUT_APPFRAGMENTMAP = 25;

  private static final int LAYOUT_APPFRAGMENTONEKEYLOGIN = 26;

  private static final int LAYOUT_APPFRAGMENTRESOLUTIONFAIL = 27;

  private static final int LAYOUT_APPFRAGMENTRESOLUTIONING = 28;

  private static final int LAYOUT_APPFRAGMENTSMSVERIFY = 29;

  private static final int LAYOUT_APPINCLUDEADDRESSSHOW = 30;

  private static final int LAYOUT_APPINCLUDECHOOSEPHONE = 31;

  private static final int LAYOUT_APPINCLUDEJUSTIFYTIP = 32;

  private static final int LAYOUT_APPINCLUDEJUSTIFYTOOLS = 33;

  private static final int LAYOUT_APPINCLUDEONEKEYLOGIN = 34;

  private static final int LAYOUT_APPINCLUDESMSVERIFYLOGIN = 35;

  private static final int LAYOUT_APPJUSTIFYSUCCESSCONTENT = 36;

  private static final int LAYOUT_APPMAPAREAFRAGMENT = 37;

  /**
   * Highest local number; a new layout would take 39 and needs a put in the static block below, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup, or it will not bind or will not
   * be found by tag.
   */
  private static final int LAYOUT_APPRESOLUTIONING = 38;

  /**
   * Resource id to local number, so the switch in getDataBinder can use the constants above as
   * case labels. The initial capacity of 38 equals the number of puts below, so filling the table
   * needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each resource
    // id is put once; if two layouts shared an id, the later put would overwrite the earlier one
    // and the first layout would never reach its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_app_main, LAYOUT_APPACTIVITYAPPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_choose_cad_classify_data, LAYOUT_APPACTIVITYCHOOSECADCLASSIFYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_choose_map_coordinate, LAYOUT_APPACTIVITYCHOOSEMAPCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_classifycad, LAYOUT_APPACTIVITYCLASSIFYCAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_create_map, LAYOUT_APPACTIVITYCREATEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_import, LAYOUT_APPACTIVITYIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_justify_map, LAYOUT_APPACTIVITYJUSTIFYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_justify_success, LAYOUT_APPACTIVITYJUSTIFYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_login, LAYOUT_APPACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_map_main, LAYOUT_APPACTIVITYMAPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_map_vector_adjust, LAYOUT_APPACTIVITYMAPVECTORADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_my_map, LAYOUT_APPACTIVITYMYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_one_key_login, LAYOUT_APPACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_privacy_policy, LAYOUT_APPACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_privacy_policy_bg, LAYOUT_APPACTIVITYPRIVACYPOLICYBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_resolution_success, LAYOUT_APPACTIVITYRESOLUTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_splash, LAYOUT_APPACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_test_justify_map, LAYOUT_APPACTIVITYTESTJUSTIFYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_upload_success, LAYOUT_APPACTIVITYUPLOADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_activity_verify_login, LAYOUT_APPACTIVITYVERIFYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_anaysis_success_content, LAYOUT_APPANAYSISSUCCESSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_dialog_no_map, LAYOUT_APPDIALOGNOMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_fragment_import, LAYOUT_APPFRAGMENTIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_fragment_import_success, LAYOUT_APPFRAGMENTIMPORTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_fragment_map, LAYOUT_APPFRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_fragment_onekey_login, LAYOUT_APPFRAGMENTONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_fragment_resolution_fail, LAYOUT_APPFRAGMENTRESOLUTIONFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_fragment_resolutioning, LAYOUT_APPFRAGMENTRESOLUTIONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_fragment_sms_verify, LAYOUT_APPFRAGMENTSMSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_include_address_show, LAYOUT_APPINCLUDEADDRESSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_include_choose_phone, LAYOUT_APPINCLUDECHOOSEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_include_justify_tip, LAYOUT_APPINCLUDEJUSTIFYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_include_justify_tools, LAYOUT_APPINCLUDEJUSTIFYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_include_onekey_login, LAYOUT_APPINCLUDEONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_include_smsverify_login, LAYOUT_APPINCLUDESMSVERIFYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_justify_success_content, LAYOUT_APPJUSTIFYSUCCESSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_map_area_fragment, LAYOUT_APPMAPAREAFRAGMENT);
    // Last of the 38 puts, matching the capacity given to the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellalix.appcomponent.R.layout.app_resolutioning, LAYOUT_APPRESOLUTIONING);
  }

  /**
   * Builds the binding for one inflated root view. A layout missing from the table gives null and
   * the view is not examined; a known layout whose root tag does not match exactly throws.
   * Example: layoutId = R.layout.app_activity_login maps to 9, the tag must equal
   * "layout/app_activity_login_0", and an AppActivityLoginBindingImpl for that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, the SparseIntArray default, which is below
    // every local number and so fails the check that follows.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts never reach this point.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to any binding, so this fails
      // with an unchecked RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 38 has its own case, and each case either returns or throws,
      // so no known layout falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYAPPMAIN: {
          // Calling equals on the literal keeps a non-String tag from failing here: it simply
          // compares unequal and falls to the throw. The whole string must match, so
          // "layout/app_activity_app_main_1" is rejected.
          if ("layout/app_activity_app_main_0".equals(tag)) {
            // The component and view are passed on unchanged; this mapper keeps no reference to
            // the binding it returns.
            return new AppActivityAppMainBindingImpl(component, view);
          }
          // The tag is joined into the message by string concatenation, so a non-String tag shows
          // its toString value.
          throw new IllegalArgumentException("The tag for app_activity_app_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYCHOOSECADCLASSIFYDATA: {
          if ("layout/app_activity_choose_cad_classify_data_0".equals(tag)) {
            return new AppActivityChooseCadClassifyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_choose_cad_classify_data is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYCHOOSEMAPCOORDINATE: {
          if ("layout/app_activity_choose_map_coordinate_0".equals(tag)) {
            return new AppActivityChooseMapCoordinateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_choose_map_coordinate is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYCLASSIFYCAD: {
          if ("layout/app_activity_classifycad_0".equals(tag)) {
            return new AppActivityClassifycadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_classifycad is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYCREATEMAP: {
          if ("layout/app_activity_create_map_0".equals(tag)) {
            return new AppActivityCreateMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_create_map is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYIMPORT: {
          if ("layout/app_activity_import_0".equals(tag)) {
            return new AppActivityImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_import is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYJUSTIFYMAP: {
          if ("layout/app_activity_justify_map_0".equals(tag)) {
            return new AppActivityJustifyMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_justify_map is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYJUSTIFYSUCCESS: {
          if ("layout/app_activity_justify_success_0".equals(tag)) {
            return new AppActivityJustifySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_justify_success is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYLOGIN: {
          if ("layout/app_activity_login_0".equals(tag)) {
            return new AppActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMAPMAIN: {
          if ("layout/app_activity_map_main_0".equals(tag)) {
            return new AppActivityMapMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_map_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMAPVECTORADJUST: {
          if ("layout/app_activity_map_vector_adjust_0".equals(tag)) {
            return new AppActivityMapVectorAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_map_vector_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMYMAP: {
          if ("layout/app_activity_my_map_0".equals(tag)) {
            return new AppActivityMyMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_my_map is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYONEKEYLOGIN: {
          if ("layout/app_activity_one_key_login_0".equals(tag)) {
            return new AppActivityOneKeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_one_key_login is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYPRIVACYPOLICY: {
          if ("layout/app_activity_privacy_policy_0".equals(tag)) {
            return new AppActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_privacy_policy is invalid. Received: " + tag);
        }
        // Exact matching keeps this layout apart from app_activity_privacy_policy even though one
        // name is a prefix of the other: "layout/app_activity_privacy_policy_0" fails this check
        // and would throw if it arrived with local number 15.
        case  LAYOUT_APPACTIVITYPRIVACYPOLICYBG: {
          if ("layout/app_activity_privacy_policy_bg_0".equals(tag)) {
            return new AppActivityPrivacyPolicyBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_privacy_policy_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYRESOLUTIONSUCCESS: {
          if ("layout/app_activity_resolution_success_0".equals(tag)) {
            return new AppActivityResolutionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_resolution_success is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSPLASH: {
          if ("layout/app_activity_splash_0".equals(tag)) {
            return new AppActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYTESTJUSTIFYMAP: {
          if ("layout/app_activity_test_justify_map_0".equals(tag)) {
            return new AppActivityTestJustifyMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_test_justify_map is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYUPLOADSUCCESS: {
          if ("layout/app_activity_upload_success_0".equals(tag)) {
            return new AppActivityUploadSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_upload_success is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYVERIFYLOGIN: {
          if ("layout/app_activity_verify_login_0".equals(tag)) {
            return new AppActivityVerifyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_verify_login is invalid. Received: " + tag);
        }
        case  LAYOUT_APPANAYSISSUCCESSCONTENT: {
          if ("layout/app_anaysis_success_content_0".equals(tag)) {
            return new AppAnaysisSuccessContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_anaysis_success_content is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGNOMAP: {
          if ("layout/app_dialog_no_map_0".equals(tag)) {
            return new AppDialogNoMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_no_map is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTIMPORT: {
          if ("layout/app_fragment_import_0".equals(tag)) {
            return new AppFragmentImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_import is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTIMPORTSUCCESS: {
          if ("layout/app_fragment_import_success_0".equals(tag)) {
            return new AppFragmentImportSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_import_success is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTMAP: {
          if ("layout/app_fragment_map_0".equals(tag)) {
            return new AppFragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTONEKEYLOGIN: {
          if ("layout/app_fragment_onekey_login_0".equals(tag)) {
            return new AppFragmentOnekeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_onekey_login is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTRESOLUTIONFAIL: {
          if ("layout/app_fragment_resolution_fail_0".equals(tag)) {
            return new AppFragmentResolutionFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_resolution_fail is invalid. Received: " + tag);
        }
        // app_fragment_resolutioning and app_resolutioning, case 38, are separate layouts; only
        // the full tag string tells them apart.
        case  LAYOUT_APPFRAGMENTRESOLUTIONING: {
          if ("layout/app_fragment_resolutioning_0".equals(tag)) {
            return new AppFragmentResolutioningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_resolutioning is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTSMSVERIFY: {
          if ("layout/app_fragment_sms_verify_0".equals(tag)) {
            return new AppFragmentSmsVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_sms_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_APPINCLUDEADDRESSSHOW: {
          if ("layout/app_include_address_show_0".equals(tag)) {
            return new AppIncludeAddressShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_include_address_show is invalid. Received: " + tag);
        }
        case  LAYOUT_APPINCLUDECHOOSEPHONE: {
          if ("layout/app_include_choose_phone_0".equals(tag)) {
            return new AppIncludeChoosePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_include_choose_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_APPINCLUDEJUSTIFYTIP: {
          if ("layout/app_include_justify_tip_0".equals(tag)) {
            return new AppIncludeJustifyTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_include_justify_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_APPINCLUDEJUSTIFYTOOLS: {
          if ("layout/app_include_justify_tools_0".equals(tag)) {
            return new AppIncludeJustifyToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_include_justify_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_APPINCLUDEONEKEYLOGIN: {
          if ("layout/app_include_onekey_login_0".equals(tag)) {
            return new AppIncludeOnekeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_include_onekey_login is invalid. Received: " + tag);
        }
        case  LAYOUT_APPINCLUDESMSVERIFYLOGIN: {
          if ("layout/app_include_smsverify_login_0".equals(tag)) {
            return new AppIncludeSmsverifyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_include_smsverify_login is invalid. Received: " + tag);
        }
        case  LAYOUT_APPJUSTIFYSUCCESSCONTENT: {
          if ("layout/app_justify_success_content_0".equals(tag)) {
            return new AppJustifySuccessContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_justify_success_content is invalid. Received: " + tag);
        }
        case  LAYOUT_APPMAPAREAFRAGMENT: {
          if ("layout/app_map_area_fragment_0".equals(tag)) {
            return new AppMapAreaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_map_area_fragment is invalid. Received: " + tag);
        }
        // Last case; 38 is the highest value the table holds, and since only the puts above fill
        // it, no larger number can come out of the lookup.
        case  LAYOUT_APPRESOLUTIONING: {
          if ("layout/app_resolutioning_0".equals(tag)) {
            return new AppResolutioningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_resolutioning is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout this module does not list.
    return null;
  }

  /**
   * Overload for a layout whose root is split across several views. It returns null on every path:
   * with no views at all, for a layout not in the table, and for a known layout once the first
   * view's tag has been checked. For a known layout with an untagged first view it throws the same
   * RuntimeException as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, so an unknown layout skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The same null comes back whether or not the layout is known, so a caller cannot tell the two
    // cases apart from the result.
    return null;
  }

  /**
   * Turns a root view tag back into a layout resource id, the reverse of the check in
   * getDataBinder. Example: "layout/app_dialog_no_map_0" gives R.layout.app_dialog_no_map, while a
   * null tag or one not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here skips the table, so a null tag alone does not cause InnerLayoutIdLookup to be
    // initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields a null Integer, mapped to 0 here; unboxing that null directly would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable number to its name. Only 0 is known and returns "_all"; any other
   * number returns null, the SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this module depends on, in a new list on each call. The capacity 3
   * matches the three adds, and the order of the adds is the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is a new instance created per call; none of them is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper from the basecomponent_common package, added last.
    result.add(new com.ellalix.basecomponent_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-number-to-name table read by convertBrIdToString. As a nested class it is initialized
   * on the first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Number 0 is the only binding variable this module maps, and its name is "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId, also initialized on first use. Its 38 tags must
   * be the same strings the switch in getDataBinder compares against; a tag accepted there but
   * missing here makes getLayoutId return 0 for a view getDataBinder would bind.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 38 up to a table of 64 with a threshold of 48 at the default
     * load factor of 0.75, so the 38 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key is the exact tag string tested in the matching switch case, mapped to the same
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key; a repeated key would replace
      // the earlier value.
      sKeys.put("layout/app_activity_app_main_0", com.ellalix.appcomponent.R.layout.app_activity_app_main);
      sKeys.put("layout/app_activity_choose_cad_classify_data_0", com.ellalix.appcomponent.R.layout.app_activity_choose_cad_classify_data);
      sKeys.put("layout/app_activity_choose_map_coordinate_0", com.ellalix.appcomponent.R.layout.app_activity_choose_map_coordinate);
      sKeys.put("layout/app_activity_classifycad_0", com.ellalix.appcomponent.R.layout.app_activity_classifycad);
      sKeys.put("layout/app_activity_create_map_0", com.ellalix.appcomponent.R.layout.app_activity_create_map);
      sKeys.put("layout/app_activity_import_0", com.ellalix.appcomponent.R.layout.app_activity_import);
      sKeys.put("layout/app_activity_justify_map_0", com.ellalix.appcomponent.R.layout.app_activity_justify_map);
      sKeys.put("layout/app_activity_justify_success_0", com.ellalix.appcomponent.R.layout.app_activity_justify_success);
      sKeys.put("layout/app_activity_login_0", com.ellalix.appcomponent.R.layout.app_activity_login);
      sKeys.put("layout/app_activity_map_main_0", com.ellalix.appcomponent.R.layout.app_activity_map_main);
      sKeys.put("layout/app_activity_map_vector_adjust_0", com.ellalix.appcomponent.R.layout.app_activity_map_vector_adjust);
      sKeys.put("layout/app_activity_my_map_0", com.ellalix.appcomponent.R.layout.app_activity_my_map);
      sKeys.put("layout/app_activity_one_key_login_0", com.ellalix.appcomponent.R.layout.app_activity_one_key_login);
      sKeys.put("layout/app_activity_privacy_policy_0", com.ellalix.appcomponent.R.layout.app_activity_privacy_policy);
      sKeys.put("layout/app_activity_privacy_policy_bg_0", com.ellalix.appcomponent.R.layout.app_activity_privacy_policy_bg);
      sKeys.put("layout/app_activity_resolution_success_0", com.ellalix.appcomponent.R.layout.app_activity_resolution_success);
      sKeys.put("layout/app_activity_splash_0", com.ellalix.appcomponent.R.layout.app_activity_splash);
      sKeys.put("layout/app_activity_test_justify_map_0", com.ellalix.appcomponent.R.layout.app_activity_test_justify_map);
      sKeys.put("layout/app_activity_upload_success_0", com.ellalix.appcomponent.R.layout.app_activity_upload_success);
      sKeys.put("layout/app_activity_verify_login_0", com.ellalix.appcomponent.R.layout.app_activity_verify_login);
      sKeys.put("layout/app_anaysis_success_content_0", com.ellalix.appcomponent.R.layout.app_anaysis_success_content);
      sKeys.put("layout/app_dialog_no_map_0", com.ellalix.appcomponent.R.layout.app_dialog_no_map);
      sKeys.put("layout/app_fragment_import_0", com.ellalix.appcomponent.R.layout.app_fragment_import);
      sKeys.put("layout/app_fragment_import_success_0", com.ellalix.appcomponent.R.layout.app_fragment_import_success);
      sKeys.put("layout/app_fragment_map_0", com.ellalix.appcomponent.R.layout.app_fragment_map);
      sKeys.put("layout/app_fragment_onekey_login_0", com.ellalix.appcomponent.R.layout.app_fragment_onekey_login);
      sKeys.put("layout/app_fragment_resolution_fail_0", com.ellalix.appcomponent.R.layout.app_fragment_resolution_fail);
      sKeys.put("layout/app_fragment_resolutioning_0", com.ellalix.appcomponent.R.layout.app_fragment_resolutioning);
      sKeys.put("layout/app_fragment_sms_verify_0", com.ellalix.appcomponent.R.layout.app_fragment_sms_verify);
      sKeys.put("layout/app_include_address_show_0", com.ellalix.appcomponent.R.layout.app_include_address_show);
      sKeys.put("layout/app_include_choose_phone_0", com.ellalix.appcomponent.R.layout.app_include_choose_phone);
      sKeys.put("layout/app_include_justify_tip_0", com.ellalix.appcomponent.R.layout.app_include_justify_tip);
      sKeys.put("layout/app_include_justify_tools_0", com.ellalix.appcomponent.R.layout.app_include_justify_tools);
      sKeys.put("layout/app_include_onekey_login_0", com.ellalix.appcomponent.R.layout.app_include_onekey_login);
      sKeys.put("layout/app_include_smsverify_login_0", com.ellalix.appcomponent.R.layout.app_include_smsverify_login);
      sKeys.put("layout/app_justify_success_content_0", com.ellalix.appcomponent.R.layout.app_justify_success_content);
      sKeys.put("layout/app_map_area_fragment_0", com.ellalix.appcomponent.R.layout.app_map_area_fragment);
      // Last of the 38 entries, pairing with the LAYOUT_APPRESOLUTIONING case.
      sKeys.put("layout/app_resolutioning_0", com.ellalix.appcomponent.R.layout.app_resolutioning);
    }
  }
}
