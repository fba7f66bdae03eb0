/*
 * Turns an inflated fragment_app_details layout into an object that holds one typed, non-null
 * reference for each view with an id, so callers read fields instead of calling findViewById.
 * Control runs from either inflate overload, which builds the view tree from
 * R.layout.fragment_app_details, into bind. bind walks a fixed list of R.id lookups under the root
 * and stops at the first one that finds nothing. Only when every lookup succeeds does bind pass
 * all references to the private constructor, which stores them in final fields; otherwise it
 * throws with the missing resource name. The root must be a ScrollView, and that same instance
 * backs both getRoot and appSettingsScrollContainer.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Instances come only from bind, because the constructor is private. Once built, every field stays
 * fixed, so a binding points at exactly one inflated tree. Each new inflate or bind call yields a
 * separate object that points at that call's tree.
 */
public final class FragmentAppDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it from the same cast object it also
   * passes for appSettingsScrollContainer, so the two fields always refer to one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the root itself rather than a child. bind fills it by casting rootView, not by an id
   * lookup, so no missing-view check applies to it, and changing its scroll position changes
   * getRoot's view too.
   */
  @NonNull
  public final ScrollView appSettingsScrollContainer;

  /**
   * The ConstraintLayout fields from here through clYourInformation are found by id under the
   * root. Each is guaranteed non-null because bind throws before construction if any of them is
   * absent.
   */
  @NonNull
  public final ConstraintLayout clAlarmPermission;

  @NonNull
  public final ConstraintLayout clAppDetails;

  @NonNull
  public final ConstraintLayout clAppVersion;

  @NonNull
  public final ConstraintLayout clApplicationID;

  @NonNull
  public final ConstraintLayout clAutoLogMode;

  @NonNull
  public final ConstraintLayout clConfigurationName;

  @NonNull
  public final ConstraintLayout clDebugMode;

  @NonNull
  public final ConstraintLayout clDeleteLogs;

  @NonNull
  public final ConstraintLayout clDeleteMyAccount;

  @NonNull
  public final ConstraintLayout clDiscontinueMonitoring;

  @NonNull
  public final ConstraintLayout clDiscontinueMonitoringDetails;

  @NonNull
  public final ConstraintLayout clFwVersion;

  @NonNull
  public final ConstraintLayout clImproveBackgroundSyncing;

  @NonNull
  public final ConstraintLayout clLegalDetails;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clRegistrationCode;

  @NonNull
  public final ConstraintLayout clSDKVersion;

  @NonNull
  public final ConstraintLayout clTermsOfUse;

  @NonNull
  public final ConstraintLayout clTimeZone;

  @NonNull
  public final ConstraintLayout clUserDetails;

  @NonNull
  public final ConstraintLayout clUserEmail;

  @NonNull
  public final ConstraintLayout clYourInformation;

  /**
   * The AppCompatImageView type of these fields is enforced only by the cast inserted at each
   * lookup in bind. A view of another class under one of these ids fails there with
   * ClassCastException rather than being stored.
   */
  @NonNull
  public final AppCompatImageView ivDeleteMyAccount;

  @NonNull
  public final AppCompatImageView ivDiscontinueMonitoringArrow;

  @NonNull
  public final AppCompatImageView ivPrivacyPolicy;

  @NonNull
  public final AppCompatImageView ivTermsOfUse;

  @NonNull
  public final AppCompatImageView ivTimeZone;

  @NonNull
  public final AppCompatImageView ivYourInformation;

  /**
   * The only ProgressBar in the binding. Like every other field it is looked up by id, so it must
   * exist in the layout even while it is hidden; lookup by id does not depend on visibility.
   */
  @NonNull
  public final ProgressBar progressTimezone;

  /**
   * The switches are exposed directly. The binding keeps no listener or checked state of its own,
   * so callers attach any listeners to these objects themselves.
   */
  @NonNull
  public final SwitchCompat swAutoLogMode;

  @NonNull
  public final SwitchCompat swImproveBackgroundSyncing;

  /**
   * The text fields from here through tvYourInformationValue are AppCompatTextView references. The
   * binding only holds them, so any text shown comes from the layout or from code that writes to
   * these views.
   */
  @NonNull
  public final AppCompatTextView tvAlarmPermissionEnable;

  @NonNull
  public final AppCompatTextView tvAlarmReminderEnableTitle;

  @NonNull
  public final AppCompatTextView tvAppDetailLabel;

  @NonNull
  public final AppCompatTextView tvAppIdLabel;

  @NonNull
  public final AppCompatTextView tvAppIdValue;

  @NonNull
  public final AppCompatTextView tvAppVersionLabel;

  @NonNull
  public final AppCompatTextView tvAppVersionValue;

  @NonNull
  public final AppCompatTextView tvAutoLogMode;

  @NonNull
  public final AppCompatTextView tvConfigurationNameLabel;

  @NonNull
  public final AppCompatTextView tvConfigurationNameValue;

  @NonNull
  public final AppCompatTextView tvDebugMode;

  @NonNull
  public final AppCompatTextView tvDebugModeStatus;

  @NonNull
  public final AppCompatTextView tvDeleteLogs;

  @NonNull
  public final AppCompatTextView tvDeleteMyAccountLabel;

  @NonNull
  public final AppCompatTextView tvDiscontinueMonitoringDescription;

  @NonNull
  public final AppCompatTextView tvDiscontinueMonitoringLabel;

  @NonNull
  public final AppCompatTextView tvFwVersionLabel;

  @NonNull
  public final AppCompatTextView tvFwVersionValue;

  @NonNull
  public final AppCompatTextView tvImproveBackgroundSyncingDescription;

  @NonNull
  public final AppCompatTextView tvImproveBackgroundSyncingTitle;

  @NonNull
  public final AppCompatTextView tvLegalLabel;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicyLabel;

  @NonNull
  public final AppCompatTextView tvRegistrationCodeLabel;

  @NonNull
  public final AppCompatTextView tvRegistrationCodeValue;

  @NonNull
  public final AppCompatTextView tvSDKVersionLabel;

  @NonNull
  public final AppCompatTextView tvSDKVersionValue;

  @NonNull
  public final AppCompatTextView tvTermsOfUseLabel;

  @NonNull
  public final AppCompatTextView tvTimeZoneLabel;

  @NonNull
  public final AppCompatTextView tvTimeZoneTime;

  @NonNull
  public final AppCompatTextView tvTimeZoneValue;

  @NonNull
  public final AppCompatTextView tvUserDetailLabel;

  @NonNull
  public final AppCompatTextView tvUserEmailLabel;

  @NonNull
  public final AppCompatTextView tvUserEmailValue;

  @NonNull
  public final AppCompatTextView tvYourInformationLabel;

  @NonNull
  public final AppCompatTextView tvYourInformationValue;

  /**
   * These fields are typed as plain View, so the cast at their lookups accepts any view class. For
   * them bind only checks that each id is present.
   */
  @NonNull
  public final View viewAppVersionDivider;

  @NonNull
  public final View viewAutoLogDivider;

  @NonNull
  public final View viewConfigurationNameDivider;

  @NonNull
  public final View viewDebugModeDivider;

  @NonNull
  public final View viewDeleteLogsDivider;

  @NonNull
  public final View viewDiscontinueMonitoringDivider;

  @NonNull
  public final View viewFwVersionDivider;

  @NonNull
  public final View viewImproveBackgroundSyncing;

  @NonNull
  public final View viewRegistrationCodeDivider;

  @NonNull
  public final View viewSDKVersionDivider;

  @NonNull
  public final View viewTermsOfUseDivider;

  @NonNull
  public final View viewUserEmailDivider;

  @NonNull
  public final View viewYourInformationDivider;

  /**
   * Parameters are matched by position, and many share a type, so the argument list at the end of
   * bind must follow this exact order. Swapping two ConstraintLayout or AppCompatTextView
   * arguments still compiles but binds each field to the wrong view.
   */
  private FragmentAppDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView appSettingsScrollContainer,
      @NonNull ConstraintLayout clAlarmPermission, @NonNull ConstraintLayout clAppDetails,
      @NonNull ConstraintLayout clAppVersion, @NonNull ConstraintLayout clApplicationID,
      @NonNull ConstraintLayout clAutoLogMode, @NonNull ConstraintLayout clConfigurationName,
      @NonNull ConstraintLayout clDebugMode, @NonNull ConstraintLayout clDeleteLogs,
      @NonNull ConstraintLayout clDeleteMyAccount,
      @NonNull ConstraintLayout clDiscontinueMonitoring,
      @NonNull ConstraintLayout clDiscontinueMonitoringDetails,
      @NonNull ConstraintLayout clFwVersion, @NonNull ConstraintLayout clImproveBackgroundSyncing,
      @NonNull ConstraintLayout clLegalDetails, @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clRegistrationCode, @NonNull ConstraintLayout clSDKVersion,
      @NonNull ConstraintLayout clTermsOfUse, @NonNull ConstraintLayout clTimeZone,
      @NonNull ConstraintLayout clUserDetails, @NonNull ConstraintLayout clUserEmail,
      @NonNull ConstraintLayout clYourInformation, @NonNull AppCompatImageView ivDeleteMyAccount,
      @NonNull AppCompatImageView ivDiscontinueMonitoringArrow,
      @NonNull AppCompatImageView ivPrivacyPolicy, @NonNull AppCompatImageView ivTermsOfUse,
      @NonNull AppCompatImageView ivTimeZone, @NonNull AppCompatImageView ivYourInformation,
      @NonNull ProgressBar progressTimezone, @NonNull SwitchCompat swAutoLogMode,
      @NonNull SwitchCompat swImproveBackgroundSyncing,
      @NonNull AppCompatTextView tvAlarmPermissionEnable,
      @NonNull AppCompatTextView tvAlarmReminderEnableTitle,
      @NonNull AppCompatTextView tvAppDetailLabel, @NonNull AppCompatTextView tvAppIdLabel,
      @NonNull AppCompatTextView tvAppIdValue, @NonNull AppCompatTextView tvAppVersionLabel,
      @NonNull AppCompatTextView tvAppVersionValue, @NonNull AppCompatTextView tvAutoLogMode,
      @NonNull AppCompatTextView tvConfigurationNameLabel,
      @NonNull AppCompatTextView tvConfigurationNameValue,
      @NonNull AppCompatTextView tvDebugMode, @NonNull AppCompatTextView tvDebugModeStatus,
      @NonNull AppCompatTextView tvDeleteLogs, @NonNull AppCompatTextView tvDeleteMyAccountLabel,
      @NonNull AppCompatTextView tvDiscontinueMonitoringDescription,
      @NonNull AppCompatTextView tvDiscontinueMonitoringLabel,
      @NonNull AppCompatTextView tvFwVersionLabel, @NonNull AppCompatTextView tvFwVersionValue,
      @NonNull AppCompatTextView tvImproveBackgroundSyncingDescription,
      @NonNull AppCompatTextView tvImproveBackgroundSyncingTitle,
      @NonNull AppCompatTextView tvLegalLabel, @NonNull AppCompatTextView tvPrivacyPolicyLabel,
      @NonNull AppCompatTextView tvRegistrationCodeLabel,
      @NonNull AppCompatTextView tvRegistrationCodeValue,
      @NonNull AppCompatTextView tvSDKVersionLabel, @NonNull AppCompatTextView tvSDKVersionValue,
      @NonNull AppCompatTextView tvTermsOfUseLabel, @NonNull AppCompatTextView tvTimeZoneLabel,
      @NonNull AppCompatTextView tvTimeZoneTime, @NonNull AppCompatTextView tvTimeZoneValue,
      @NonNull AppCompatTextView tvUserDetailLabel, @NonNull AppCompatTextView tvUserEmailLabel,
      @NonNull AppCompatTextView tvUserEmailValue,
      @NonNull AppCompatTextView tvYourInformationLabel,
      @NonNull AppCompatTextView tvYourInformationValue, @NonNull View viewAppVersionDivider,
      @NonNull View viewAutoLogDivider, @NonNull View viewConfigurationNameDivider,
      @NonNull View viewDebugModeDivider, @NonNull View viewDeleteLogsDivider,
      @NonNull View viewDiscontinueMonitoringDivider, @NonNull View viewFwVersionDivider,
      @NonNull View viewImproveBackgroundSyncing, @NonNull View viewRegistrationCodeDivider,
      @NonNull View viewSDKVersionDivider, @NonNull View viewTermsOfUseDivider,
      @NonNull View viewUserEmailDivider, @NonNull View viewYourInformationDivider) {
    // Plain assignments with no checks. Non-null values are guaranteed by bind, which is the only
    // caller because the constructor is private.
    this.rootView = rootView;
    // Receives the same object as rootView above, since bind passes the cast root for both
    // parameters.
    this.appSettingsScrollContainer = appSettingsScrollContainer;
    this.clAlarmPermission = clAlarmPermission;
    this.clAppDetails = clAppDetails;
    this.clAppVersion = clAppVersion;
    this.clApplicationID = clApplicationID;
    this.clAutoLogMode = clAutoLogMode;
    this.clConfigurationName = clConfigurationName;
    this.clDebugMode = clDebugMode;
    this.clDeleteLogs = clDeleteLogs;
    this.clDeleteMyAccount = clDeleteMyAccount;
    this.clDiscontinueMonitoring = clDiscontinueMonitoring;
    this.clDiscontinueMonitoringDetails = clDiscontinueMonitoringDetails;
    this.clFwVersion = clFwVersion;
    this.clImproveBackgroundSyncing = clImproveBackgroundSyncing;
    this.clLegalDetails = clLegalDetails;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clRegistrationCode = clRegistrationCode;
    this.clSDKVersion = clSDKVersion;
    this.clTermsOfUse = clTermsOfUse;
    this.clTimeZone = clTimeZone;
    this.clUserDetails = clUserDetails;
    this.clUserEmail = clUserEmail;
    this.clYourInformation = clYourInformation;
    this.ivDeleteMyAccount = ivDeleteMyAccount;
    this.ivDiscontinueMonitoringArrow = ivDiscontinueMonitoringArrow;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivTermsOfUse = ivTermsOfUse;
    this.ivTimeZone = ivTimeZone;
    this.ivYourInformation = ivYourInformation;
    this.progressTimezone = progressTimezone;
    this.swAutoLogMode = swAutoLogMode;
    this.swImproveBackgroundSyncing = swImproveBackgroundSyncing;
    this.tvAlarmPermissionEnable = tvAlarmPermissionEnable;
    this.tvAlarmReminderEnableTitle = tvAlarmReminderEnableTitle;
    this.tvAppDetailLabel = tvAppDetailLabel;
    this.tvAppIdLabel = tvAppIdLabel;
    this.tvAppIdValue = tvAppIdValue;
    this.tvAppVersionLabel = tvAppVersionLabel;
    this.tvAppVersionValue = tvAppVersionValue;
    this.tvAutoLogMode = tvAutoLogMode;
    this.tvConfigurationNameLabel = tvConfigurationNameLabel;
    this.tvConfigurationNameValue = tvConfigurationNameValue;
    this.tvDebugMode = tvDebugMode;
    this.tvDebugModeStatus = tvDebugModeStatus;
    this.tvDeleteLogs = tvDeleteLogs;
    this.tvDeleteMyAccountLabel = tvDeleteMyAccountLabel;
    this.tvDiscontinueMonitoringDescription = tvDiscontinueMonitoringDescription;
    this.tvDiscontinueMonitoringLabel = tvDiscontinueMonitoringLabel;
    this.tvFwVersionLabel = tvFwVersionLabel;
    this.tvFwVersionValue = tvFwVersionValue;
    this.tvImproveBackgroundSyncingDescription = tvImproveBackgroundSyncingDescription;
    this.tvImproveBackgroundSyncingTitle = tvImproveBackgroundSyncingTitle;
    this.tvLegalLabel = tvLegalLabel;
    this.tvPrivacyPolicyLabel = tvPrivacyPolicyLabel;
    this.tvRegistrationCodeLabel = tvRegistrationCodeLabel;
    this.tvRegistrationCodeValue = tvRegistrationCodeValue;
    this.tvSDKVersionLabel = tvSDKVersionLabel;
    this.tvSDKVersionValue = tvSDKVersionValue;
    this.tvTermsOfUseLabel = tvTermsOfUseLabel;
    this.tvTimeZoneLabel = tvTimeZoneLabel;
    this.tvTimeZoneTime = tvTimeZoneTime;
    this.tvTimeZoneValue = tvTimeZoneValue;
    this.tvUserDetailLabel = tvUserDetailLabel;
    this.tvUserEmailLabel = tvUserEmailLabel;
    this.tvUserEmailValue = tvUserEmailValue;
    this.tvYourInformationLabel = tvYourInformationLabel;
    this.tvYourInformationValue = tvYourInformationValue;
    this.viewAppVersionDivider = viewAppVersionDivider;
    this.viewAutoLogDivider = viewAutoLogDivider;
    this.viewConfigurationNameDivider = viewConfigurationNameDivider;
    this.viewDebugModeDivider = viewDebugModeDivider;
    this.viewDeleteLogsDivider = viewDeleteLogsDivider;
    this.viewDiscontinueMonitoringDivider = viewDiscontinueMonitoringDivider;
    this.viewFwVersionDivider = viewFwVersionDivider;
    this.viewImproveBackgroundSyncing = viewImproveBackgroundSyncing;
    this.viewRegistrationCodeDivider = viewRegistrationCodeDivider;
    this.viewSDKVersionDivider = viewSDKVersionDivider;
    this.viewTermsOfUseDivider = viewTermsOfUseDivider;
    this.viewUserEmailDivider = viewUserEmailDivider;
    // Adding a field requires a matching parameter, an assignment here and a lookup plus argument
    // in bind. A final field left unassigned would fail to compile.
    this.viewYourInformationDivider = viewYourInformationDivider;
  }

  /**
   * Declares ScrollView instead of the View that ViewBinding declares, as a covariant override, so
   * callers can use scroll methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is available. The result is detached, so its root is not part of
   * any hierarchy until the caller adds it.
   */
  @NonNull
  public static FragmentAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no ViewGroup to build LayoutParams from, so any
    // layout_ attributes on the root are not turned into LayoutParams at inflation. Passing false
    // keeps the null parent from being dereferenced below.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the attach step calls parent.addView
   * directly. With a null parent and true, this throws NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. LayoutInflater returns the
    // parent rather than the inflated root when attachToRoot is true, and bind needs the root
    // itself. Passing parent still lets the inflater build LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_app_details, parent, false);
    // Attaching separately keeps root as the value handed to bind. The add happens after inflation
    // has finished, and the lookups in bind search only under root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share bind's missing-view checks and its exception.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one produced by inflate. rootView must be a
   * ScrollView that contains every id listed below, or bind throws instead of returning a partial
   * binding.
   */
  @NonNull
  public static FragmentAppDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. At each step it holds the
    // id being looked up, so after a break it is exactly the id that was not found.
    int id;
    // A labeled block, not a loop. break missingId jumps past the return to the error path at the
    // end, and the only normal way out of the block is that return.
    missingId: {
      // A cast, not a lookup, so a root of any other class throws ClassCastException here before
      // any id is checked.
      ScrollView appSettingsScrollContainer = (ScrollView) rootView;

      // Each step assigns id before searching so the error path can name it. Without that
      // assignment, a failure would report the previous step's id.
      id = R.id.clAlarmPermission;
      // findChildViewById is generic in its return type, so this assignment inserts an unchecked
      // cast. A view of another class under this id throws ClassCastException on this line instead
      // of reaching the null check.
      ConstraintLayout clAlarmPermission = ViewBindings.findChildViewById(rootView, id);
      // Null means no view under rootView carries this id. The first such miss ends the search, so
      // later ids are never checked and each call reports only one missing view.
      if (clAlarmPermission == null) {
        break missingId;
      }

      id = R.id.clAppDetails;
      ConstraintLayout clAppDetails = ViewBindings.findChildViewById(rootView, id);
      if (clAppDetails == null) {
        break missingId;
      }

      id = R.id.clAppVersion;
      ConstraintLayout clAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (clAppVersion == null) {
        break missingId;
      }

      id = R.id.clApplicationID;
      ConstraintLayout clApplicationID = ViewBindings.findChildViewById(rootView, id);
      if (clApplicationID == null) {
        break missingId;
      }

      id = R.id.clAutoLogMode;
      ConstraintLayout clAutoLogMode = ViewBindings.findChildViewById(rootView, id);
      if (clAutoLogMode == null) {
        break missingId;
      }

      id = R.id.clConfigurationName;
      ConstraintLayout clConfigurationName = ViewBindings.findChildViewById(rootView, id);
      if (clConfigurationName == null) {
        break missingId;
      }

      id = R.id.clDebugMode;
      ConstraintLayout clDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (clDebugMode == null) {
        break missingId;
      }

      id = R.id.clDeleteLogs;
      ConstraintLayout clDeleteLogs = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteLogs == null) {
        break missingId;
      }

      id = R.id.clDeleteMyAccount;
      ConstraintLayout clDeleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.clDiscontinueMonitoring;
      ConstraintLayout clDiscontinueMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (clDiscontinueMonitoring == null) {
        break missingId;
      }

      id = R.id.clDiscontinueMonitoringDetails;
      ConstraintLayout clDiscontinueMonitoringDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDiscontinueMonitoringDetails == null) {
        break missingId;
      }

      id = R.id.clFwVersion;
      ConstraintLayout clFwVersion = ViewBindings.findChildViewById(rootView, id);
      if (clFwVersion == null) {
        break missingId;
      }

      id = R.id.clImproveBackgroundSyncing;
      ConstraintLayout clImproveBackgroundSyncing = ViewBindings.findChildViewById(rootView, id);
      if (clImproveBackgroundSyncing == null) {
        break missingId;
      }

      id = R.id.clLegalDetails;
      ConstraintLayout clLegalDetails = ViewBindings.findChildViewById(rootView, id);
      if (clLegalDetails == null) {
        break missingId;
      }

      id = R.id.clPrivacyPolicy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.clRegistrationCode;
      ConstraintLayout clRegistrationCode = ViewBindings.findChildViewById(rootView, id);
      if (clRegistrationCode == null) {
        break missingId;
      }

      id = R.id.clSDKVersion;
      ConstraintLayout clSDKVersion = ViewBindings.findChildViewById(rootView, id);
      if (clSDKVersion == null) {
        break missingId;
      }

      id = R.id.clTermsOfUse;
      ConstraintLayout clTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (clTermsOfUse == null) {
        break missingId;
      }

      id = R.id.clTimeZone;
      ConstraintLayout clTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (clTimeZone == null) {
        break missingId;
      }

      id = R.id.clUserDetails;
      ConstraintLayout clUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (clUserDetails == null) {
        break missingId;
      }

      id = R.id.clUserEmail;
      ConstraintLayout clUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (clUserEmail == null) {
        break missingId;
      }

      id = R.id.clYourInformation;
      ConstraintLayout clYourInformation = ViewBindings.findChildViewById(rootView, id);
      if (clYourInformation == null) {
        break missingId;
      }

      // The steps follow field declaration order, grouped by type, and that order decides which id
      // is reported when several are absent. For example, a layout missing both clTermsOfUse and
      // tvLegalLabel reports clTermsOfUse, because its step comes earlier.
      id = R.id.ivDeleteMyAccount;
      AppCompatImageView ivDeleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.ivDiscontinueMonitoringArrow;
      AppCompatImageView ivDiscontinueMonitoringArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscontinueMonitoringArrow == null) {
        break missingId;
      }

      id = R.id.ivPrivacyPolicy;
      AppCompatImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivTermsOfUse;
      AppCompatImageView ivTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsOfUse == null) {
        break missingId;
      }

      id = R.id.ivTimeZone;
      AppCompatImageView ivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZone == null) {
        break missingId;
      }

      id = R.id.ivYourInformation;
      AppCompatImageView ivYourInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivYourInformation == null) {
        break missingId;
      }

      // The variable type sets the inserted cast, so a view under this id that is not a
      // ProgressBar fails here rather than at first use.
      id = R.id.progressTimezone;
      ProgressBar progressTimezone = ViewBindings.findChildViewById(rootView, id);
      if (progressTimezone == null) {
        break missingId;
      }

      id = R.id.swAutoLogMode;
      SwitchCompat swAutoLogMode = ViewBindings.findChildViewById(rootView, id);
      if (swAutoLogMode == null) {
        break missingId;
      }

      // Both switch lookups must find SwitchCompat instances or subclasses, which the cast at each
      // assignment checks before the null test runs.
      id = R.id.swImproveBackgroundSyncing;
      SwitchCompat swImproveBackgroundSyncing = ViewBindings.findChildViewById(rootView, id);
      if (swImproveBackgroundSyncing == null) {
        break missingId;
      }

      // For the text views, the lookup order is alphabetical by field name and matches the
      // constructor's parameter order. Keeping a new text view in the same position in the fields,
      // the parameters, the lookups and the final argument list keeps those four in step.
      id = R.id.tvAlarmPermissionEnable;
      AppCompatTextView tvAlarmPermissionEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmPermissionEnable == null) {
        break missingId;
      }

      id = R.id.tvAlarmReminderEnableTitle;
      AppCompatTextView tvAlarmReminderEnableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmReminderEnableTitle == null) {
        break missingId;
      }

      id = R.id.tvAppDetailLabel;
      AppCompatTextView tvAppDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDetailLabel == null) {
        break missingId;
      }

      id = R.id.tvAppIdLabel;
      AppCompatTextView tvAppIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppIdLabel == null) {
        break missingId;
      }

      id = R.id.tvAppIdValue;
      AppCompatTextView tvAppIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAppIdValue == null) {
        break missingId;
      }

      id = R.id.tvAppVersionLabel;
      AppCompatTextView tvAppVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionLabel == null) {
        break missingId;
      }

      id = R.id.tvAppVersionValue;
      AppCompatTextView tvAppVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionValue == null) {
        break missingId;
      }

      id = R.id.tvAutoLogMode;
      AppCompatTextView tvAutoLogMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLogMode == null) {
        break missingId;
      }

      id = R.id.tvConfigurationNameLabel;
      AppCompatTextView tvConfigurationNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigurationNameLabel == null) {
        break missingId;
      }

      id = R.id.tvConfigurationNameValue;
      AppCompatTextView tvConfigurationNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigurationNameValue == null) {
        break missingId;
      }

      id = R.id.tvDebugMode;
      AppCompatTextView tvDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugMode == null) {
        break missingId;
      }

      id = R.id.tvDebugModeStatus;
      AppCompatTextView tvDebugModeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugModeStatus == null) {
        break missingId;
      }

      id = R.id.tvDeleteLogs;
      AppCompatTextView tvDeleteLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteLogs == null) {
        break missingId;
      }

      id = R.id.tvDeleteMyAccountLabel;
      AppCompatTextView tvDeleteMyAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMyAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvDiscontinueMonitoringDescription;
      AppCompatTextView tvDiscontinueMonitoringDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscontinueMonitoringDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscontinueMonitoringLabel;
      AppCompatTextView tvDiscontinueMonitoringLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscontinueMonitoringLabel == null) {
        break missingId;
      }

      id = R.id.tvFwVersionLabel;
      AppCompatTextView tvFwVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFwVersionLabel == null) {
        break missingId;
      }

      id = R.id.tvFwVersionValue;
      AppCompatTextView tvFwVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFwVersionValue == null) {
        break missingId;
      }

      id = R.id.tvImproveBackgroundSyncingDescription;
      AppCompatTextView tvImproveBackgroundSyncingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveBackgroundSyncingDescription == null) {
        break missingId;
      }

      id = R.id.tvImproveBackgroundSyncingTitle;
      AppCompatTextView tvImproveBackgroundSyncingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveBackgroundSyncingTitle == null) {
        break missingId;
      }

      id = R.id.tvLegalLabel;
      AppCompatTextView tvLegalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalLabel == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyLabel;
      AppCompatTextView tvPrivacyPolicyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyLabel == null) {
        break missingId;
      }

      id = R.id.tvRegistrationCodeLabel;
      AppCompatTextView tvRegistrationCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvRegistrationCodeValue;
      AppCompatTextView tvRegistrationCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationCodeValue == null) {
        break missingId;
      }

      id = R.id.tvSDKVersionLabel;
      AppCompatTextView tvSDKVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSDKVersionLabel == null) {
        break missingId;
      }

      id = R.id.tvSDKVersionValue;
      AppCompatTextView tvSDKVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSDKVersionValue == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUseLabel;
      AppCompatTextView tvTermsOfUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUseLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneLabel;
      AppCompatTextView tvTimeZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneTime;
      AppCompatTextView tvTimeZoneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneTime == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneValue;
      AppCompatTextView tvTimeZoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneValue == null) {
        break missingId;
      }

      id = R.id.tvUserDetailLabel;
      AppCompatTextView tvUserDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetailLabel == null) {
        break missingId;
      }

      id = R.id.tvUserEmailLabel;
      AppCompatTextView tvUserEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvUserEmailValue;
      AppCompatTextView tvUserEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmailValue == null) {
        break missingId;
      }

      id = R.id.tvYourInformationLabel;
      AppCompatTextView tvYourInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYourInformationLabel == null) {
        break missingId;
      }

      id = R.id.tvYourInformationValue;
      AppCompatTextView tvYourInformationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYourInformationValue == null) {
        break missingId;
      }

      // These locals are declared as View, so the inserted cast accepts any widget and only the
      // null check can fail. The layout can change the class of these views without any change
      // here.
      id = R.id.viewAppVersionDivider;
      View viewAppVersionDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAppVersionDivider == null) {
        break missingId;
      }

      id = R.id.viewAutoLogDivider;
      View viewAutoLogDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoLogDivider == null) {
        break missingId;
      }

      id = R.id.viewConfigurationNameDivider;
      View viewConfigurationNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigurationNameDivider == null) {
        break missingId;
      }

      id = R.id.viewDebugModeDivider;
      View viewDebugModeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDebugModeDivider == null) {
        break missingId;
      }

      id = R.id.viewDeleteLogsDivider;
      View viewDeleteLogsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteLogsDivider == null) {
        break missingId;
      }

      id = R.id.viewDiscontinueMonitoringDivider;
      View viewDiscontinueMonitoringDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscontinueMonitoringDivider == null) {
        break missingId;
      }

      id = R.id.viewFwVersionDivider;
      View viewFwVersionDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewFwVersionDivider == null) {
        break missingId;
      }

      id = R.id.viewImproveBackgroundSyncing;
      View viewImproveBackgroundSyncing = ViewBindings.findChildViewById(rootView, id);
      if (viewImproveBackgroundSyncing == null) {
        break missingId;
      }

      id = R.id.viewRegistrationCodeDivider;
      View viewRegistrationCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRegistrationCodeDivider == null) {
        break missingId;
      }

      id = R.id.viewSDKVersionDivider;
      View viewSDKVersionDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSDKVersionDivider == null) {
        break missingId;
      }

      id = R.id.viewTermsOfUseDivider;
      View viewTermsOfUseDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsOfUseDivider == null) {
        break missingId;
      }

      id = R.id.viewUserEmailDivider;
      View viewUserEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewUserEmailDivider == null) {
        break missingId;
      }

      // The last presence check. Reaching the return below means every local is non-null, which is
      // what allows the constructor parameters and fields to carry @NonNull.
      id = R.id.viewYourInformationDivider;
      View viewYourInformationDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewYourInformationDivider == null) {
        break missingId;
      }

      // Arguments are matched to parameters by position only, so this list must track the
      // constructor signature exactly. rootView goes through the same cast that produced
      // appSettingsScrollContainer, so both parameters receive one object.
      return new FragmentAppDetailsBinding((ScrollView) rootView, appSettingsScrollContainer,
          clAlarmPermission, clAppDetails, clAppVersion, clApplicationID, clAutoLogMode,
          clConfigurationName, clDebugMode, clDeleteLogs, clDeleteMyAccount, clDiscontinueMonitoring,
          clDiscontinueMonitoringDetails, clFwVersion, clImproveBackgroundSyncing, clLegalDetails,
          clPrivacyPolicy, clRegistrationCode, clSDKVersion, clTermsOfUse, clTimeZone,
          clUserDetails, clUserEmail, clYourInformation, ivDeleteMyAccount,
          ivDiscontinueMonitoringArrow, ivPrivacyPolicy, ivTermsOfUse, ivTimeZone, ivYourInformation,
          progressTimezone, swAutoLogMode, swImproveBackgroundSyncing, tvAlarmPermissionEnable,
          tvAlarmReminderEnableTitle, tvAppDetailLabel, tvAppIdLabel, tvAppIdValue,
          tvAppVersionLabel, tvAppVersionValue, tvAutoLogMode, tvConfigurationNameLabel,
          tvConfigurationNameValue, tvDebugMode, tvDebugModeStatus, tvDeleteLogs,
          tvDeleteMyAccountLabel, tvDiscontinueMonitoringDescription, tvDiscontinueMonitoringLabel,
          tvFwVersionLabel, tvFwVersionValue, tvImproveBackgroundSyncingDescription,
          tvImproveBackgroundSyncingTitle, tvLegalLabel, tvPrivacyPolicyLabel,
          tvRegistrationCodeLabel, tvRegistrationCodeValue, tvSDKVersionLabel, tvSDKVersionValue,
          tvTermsOfUseLabel, tvTimeZoneLabel, tvTimeZoneTime, tvTimeZoneValue, tvUserDetailLabel,
          tvUserEmailLabel, tvUserEmailValue, tvYourInformationLabel, tvYourInformationValue,
          viewAppVersionDivider, viewAutoLogDivider, viewConfigurationNameDivider, viewDebugModeDivider,
          viewDeleteLogsDivider, viewDiscontinueMonitoringDivider, viewFwVersionDivider,
          viewImproveBackgroundSyncing, viewRegistrationCodeDivider, viewSDKVersionDivider,
          viewTermsOfUseDivider, viewUserEmailDivider, viewYourInformationDivider);
    }
    // Reached only through a break. This local can share the label's name because Java keeps
    // labels and variables in separate namespaces. getResourceName turns the numeric id into a
    // package:type/entry string, so a missing clAppDetails gives a name ending in id/clAppDetails.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception reaches callers of bind and of both inflate overloads whenever the layout
    // lacks a required view. The message is the fixed prefix joined to that resource name, for
    // example the prefix followed by the package and :id/clAppDetails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
