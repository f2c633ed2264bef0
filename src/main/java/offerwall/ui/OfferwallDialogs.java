/*
 * Builds the offerwall's alert dialogs and starts CommonActivity screens. buildErrorDialog maps an
 * int error type to an icon name and to title and message strings, looked up by resource name
 * through ResId. The show* helpers create a dialog, show it on the activity's fragment manager,
 * and swallow any failure so the caller goes on. The start* helpers pack an item and tracking
 * values (unit id, tab names, item index and, in the Rank variants, rank and area) into Intent
 * extras. BUNDLE_TYPE is set to 102 for inquiry screens, 103 for an offerwall item and 104 for a
 * sponsorship item.
 */
package offerwall.ui;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.core.model.adv.CampaignDone;
import com.fendabex.drariria.core.model.adv.OfferwallItem;
import com.fendabex.drariria.core.model.adv.SponsorshipItem;
import com.fendabex.drariria.core.offerwall.adv.act.CommonActivity;
import com.fendabex.drariria.util.ResId;

import java.util.ArrayList;

import dialog.AlertDialogFragment;
import dialog.DialogCallback;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class OfferwallDialogs {

    /**
     * 에러 타입에 따른 에러 메시지 표현을 위한 Dialog 객체 제작
     * @param context 상위 컨텍스트
     * @param errorType 에러타입 (정의해 놓은 값)
     * @return 에러타입에 맞게 제작된 dialog 객체
     */
    public static AlertDialogFragment getErrorDialog(Context context, int errorType) {
        // Passes an empty errorMessage, so for type 16 the title is formatted with an empty
        // argument.
        return buildErrorDialog(context, errorType, "");
    }

    /**
     * 에러 타입에 따른 에러 메시지 표현을 위한 Dialog 객체 제작
     * @param context 상위 컨텍스트
     * @param errorType 에러타입 (정의해 놓은 값)
     * @param errorMessage 에러메세지
     *
     * @return 에러타입에 맞게 제작된 dialog 객체
     */
    public static AlertDialogFragment buildErrorDialog(Context context, int errorType, String errorMessage) {
        // The buttons start empty and the dialog starts with a single button; only type 22 changes
        // this below.
        String icon;
        String title;
        String message;
        String leftButton = "";
        String rightButton = "";
        boolean shouldHaveRightButton = false;


        // Each type picks a pair of string resources by name; type 1 reads the server_error
        // strings, type 2 the unknown_error strings, 11 to 16 the numbered error strings, and 20
        // to 22 the ok strings. Case order does not matter.
        switch (errorType) {
        case 1 :
            icon = "nps_ic_attention";
            title = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_server_error_text1"));
            message = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_server_error_text2"));
            break;
        case 2 :
            icon = "nps_ic_attention";
            title = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_unknown_error_text1"));
            message = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_unknown_error_text2"));
            break;
        case 11 :
            icon = "nps_ic_attention";
            title = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_error2_text1"));
            message = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_error2_text2"));
            break;
        case 12 :
            icon = "nps_ic_attention";
            title = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_error3_text1"));
            message = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_error3_text2"));
            break;
        case 15:
            icon = "nps_ic_attention";
            title = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_error6_text1"));
            message = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_error6_text2"));
            break;
        case 13:
            icon = "nps_ic_attention";
            title = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_error4_text1"));
            message = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_error4_text2"));
            break;
        case 14:
            icon = "nps_ic_attention";
            title = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_error5_text1"));
            // Type 14 shows only a title; its message stays empty.
            message = "";
            break;
        case 20:
            // Types 20 and 21 are the only ones using the face icon; every other known type uses
            // the attention icon.
            icon = "nps_ic_face";
            title = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_ok1_text1"));
            message = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_ok1_text2"));
            break;
        case 21:
            icon = "nps_ic_face";
            title = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_ok2_text1"));
            message = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_ok2_text2"));
            break;
        case 22:
            icon = "nps_ic_attention";
            title = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_ok3_text1"));
            message = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_ok3_text2"));
            // Type 22 is the only two-button dialog: the left button is labelled from
            // nps_offerwall_inquiry and the right one from nps_offerwall_back.
            shouldHaveRightButton = true;
            leftButton = context.getString(ResId.getStringId(context, "nps_offerwall_inquiry"));
            rightButton = context.getString(ResId.getStringId(context, "nps_offerwall_back"));
            break;
        case 16:
            icon = "nps_ic_attention";
            title = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_error7_text1"));
            message = context.getString(ResId.getStringId(context, "nps_offerwall_dialog_error7_text2"));
            break;
        // An unknown type does not throw; it yields a dialog with empty icon, title and message.
        default:
            icon = "";
            title = "";
            message = "";
            shouldHaveRightButton = false;
            break;
        }
        // 16 의 제목에는 errorMessage 를 넣어줌
        switch (errorType) {
            case 16:
                // The type 16 title resource is used as a format string, so a %s in it is replaced
                // by errorMessage; every other type ignores errorMessage.
                title = String.format(title, errorMessage);
                break;
            default:
                break;
        }

        return AlertDialogFragment.newInstance(icon,
                title, message,
                shouldHaveRightButton, leftButton, rightButton);
    }

    /**
     * 입력한 에러 메세지를 노출하는 dialog 객체를 반환
     * @param title 타이틀 문자열
     * @param owError 메세지 문자열
     * @return 제작된 dialog 객체
     */
    public static AlertDialogFragment createErrorDialog(String title, String owError) {
        // Shows the caller's own text with the attention icon and a single unlabelled button, with
        // no resource lookups.
        return AlertDialogFragment.newInstance("nps_ic_attention",
                title,
                owError,
                false, "", "");
    }


    public static void showSponsorshipInactiveError(Activity activity) {
        // sponsorship 아이템의 비활성화 에러 표시
        try {
            // Each text is looked up by resource name; if the resource is missing, getErrorMessage
            // falls back to "Unknown Error(1001)".
            DialogCallback dialog = AlertDialogFragment.newConfirmDialog("",
                    OfferwallUtils.getErrorMessage(activity, "nps_sponsorship_error_item_inactive_text1", 1001),
                    OfferwallUtils.getErrorMessage(activity, "nps_sponsorship_error_item_inactive_text2", 1001));
            // Any failure here, in the lookups or in show, is caught below and no dialog appears.
            dialog.show(activity.getFragmentManager(), "");
        } catch (Throwable ignore) {
            // no process.
        }
    }

    /**
     * Opens the offerwall item screen with type 103; offerwallHalfMode travels under the key
     * BUNDLE_PROCESSING_STATUS.
     */
    public static void startOfferwallItemActivity(Activity activity,
                                            int offerwallHalfMode, OfferwallItem offerwallItem,
                                            String unitId, String clickedTabName,
                                            int clickedItemIndex, String refererTabName) {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("BUNDLE_TYPE", 103);
        intent.putExtra("BUNDLE_OFFERWALL_ITEM", offerwallItem);
        intent.putExtra("BUNDLE_UNIT_ID", unitId);
        intent.putExtra("BUNDLE_PROCESSING_STATUS", offerwallHalfMode);
        intent.putExtra("BUNDLE_TAB_NAME", clickedTabName);
        intent.putExtra("BUNDLE_ITEM_INDEX", clickedItemIndex);
        intent.putExtra("BUNDLE_REFERER_TAB_NAME", refererTabName);
        activity.startActivity(intent);
    }

    /**
     * Sends the same extras as startOfferwallItemActivity, plus BUNDLE_ITEM_RANK and BUNDLE_AREA.
     */
    public static void startOfferwallItemActivityWithRank(Activity activity,
                                            int offerwallHalfMode, OfferwallItem offerwallItem,
                                            String unitId, String clickedTabName,
                                            int clickedItemIndex, String refererTabName, int rank,
                                            String area) {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("BUNDLE_TYPE", 103);
        intent.putExtra("BUNDLE_OFFERWALL_ITEM", offerwallItem);
        intent.putExtra("BUNDLE_UNIT_ID", unitId);
        intent.putExtra("BUNDLE_PROCESSING_STATUS", offerwallHalfMode);
        intent.putExtra("BUNDLE_TAB_NAME", clickedTabName);
        intent.putExtra("BUNDLE_ITEM_INDEX", clickedItemIndex);
        intent.putExtra("BUNDLE_REFERER_TAB_NAME", refererTabName);
        intent.putExtra("BUNDLE_ITEM_RANK", rank);
        intent.putExtra("BUNDLE_AREA", area);
        activity.startActivity(intent);
    }

    /**
     * Opens the sponsorship screen with type 104 and adds the int isDirectDetail under
     * BUNDLE_DIRECT_DETAIL; it sends no rank or area.
     */
    public static void startSponsorshipActivityWithDetail(Activity activity,
                                                          int offerwallHalfMode, SponsorshipItem sponsorshipItem,
                                                          String unitId, String clickedTabName,
                                                          int clickedItemIndex, int isDirectDetail, String refererTabName) {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("BUNDLE_TYPE", 104);
        intent.putExtra("BUNDLE_SPONSORSHIP_ITEM", sponsorshipItem);
        intent.putExtra("BUNDLE_UNIT_ID", unitId);
        intent.putExtra("BUNDLE_PROCESSING_STATUS", offerwallHalfMode);
        intent.putExtra("BUNDLE_TAB_NAME", clickedTabName);
        intent.putExtra("BUNDLE_ITEM_INDEX", clickedItemIndex);
        intent.putExtra("BUNDLE_DIRECT_DETAIL", isDirectDetail);
        intent.putExtra("BUNDLE_REFERER_TAB_NAME", refererTabName);
        activity.startActivity(intent);
    }

    /**
     * Same as startSponsorshipActivityWithDetail but without the BUNDLE_DIRECT_DETAIL extra.
     */
    public static void startSponsorshipActivity(Activity activity,
                                                          int offerwallHalfMode, SponsorshipItem sponsorshipItem,
                                                          String unitId, String clickedTabName,
                                                          int clickedItemIndex, String refererTabName) {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("BUNDLE_TYPE", 104);
        intent.putExtra("BUNDLE_SPONSORSHIP_ITEM", sponsorshipItem);
        intent.putExtra("BUNDLE_UNIT_ID", unitId);
        intent.putExtra("BUNDLE_PROCESSING_STATUS", offerwallHalfMode);
        intent.putExtra("BUNDLE_TAB_NAME", clickedTabName);
        intent.putExtra("BUNDLE_ITEM_INDEX", clickedItemIndex);
        intent.putExtra("BUNDLE_REFERER_TAB_NAME", refererTabName);
        activity.startActivity(intent);
    }

    /**
     * Same as startSponsorshipActivity, plus BUNDLE_ITEM_RANK and BUNDLE_AREA.
     */
    public static void startSponsorshipActivityWithRank(Activity activity,
                                                          int offerwallHalfMode, SponsorshipItem sponsorshipItem,
                                                          String unitId, String clickedTabName,
                                                          int clickedItemIndex, String refererTabName, int rank, String area) {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("BUNDLE_TYPE", 104);
        intent.putExtra("BUNDLE_SPONSORSHIP_ITEM", sponsorshipItem);
        intent.putExtra("BUNDLE_UNIT_ID", unitId);
        intent.putExtra("BUNDLE_PROCESSING_STATUS", offerwallHalfMode);
        intent.putExtra("BUNDLE_TAB_NAME", clickedTabName);
        intent.putExtra("BUNDLE_ITEM_INDEX", clickedItemIndex);
        intent.putExtra("BUNDLE_REFERER_TAB_NAME", refererTabName);
        intent.putExtra("BUNDLE_ITEM_RANK", rank);
        intent.putExtra("BUNDLE_AREA", area);
        activity.startActivity(intent);
    }

    /**
     * Shows a confirm dialog built from the error's code label and number and its description;
     * confirming finishes the activity.
     */
    public static void showDraririaError(final Activity activity, DraririaError error) {
        try {
            String errorCode = "";
            // Codes 0 to 12 get a name; any other code leaves errorCode empty, so the text reads
            // just "(99)" for code 99.
            switch (error.getCode()) {
                case 0:
                    errorCode = "INTERNAL_ERROR";
                    break;
                case 1:
                    errorCode = "MEDIATION_ERROR";
                    break;
                case 2:
                    errorCode = "INITIALIZE_ERROR";
                    break;
                case 3:
                    errorCode = "SERVER_SETTING_ERROR";
                    break;
                case 4:
                    errorCode = "INVALID_REQUEST";
                    break;
                case 5:
                    errorCode = "NETWORK_ERROR";
                    break;
                case 6:
                    errorCode = "NO_FILL";
                    break;
                case 7:
                    errorCode = "TIME_LIMIT";
                    break;
                case 8:
                    errorCode = "NOT_EXIST_IDFA";
                    break;
                case 9:
                    errorCode = "GOOGLE_FAMILY_ERROR";
                    break;
                case 10:
                    errorCode = "INVALID_ADID";
                    break;
                case 11:
                    errorCode = "TIME_OUT";
                    break;
                case 12:
                    errorCode = "SHOW_CALLED_BEFORE_LOAD";
                    break;
            }

            // The second text joins the label and the number; code 5, for example, gives
            // "NETWORK_ERROR(5)".
            DialogCallback dialog = AlertDialogFragment.newConfirmDialog("",
                    errorCode + "(" + error.getCode() + ")",
                    error.getDescription());
            dialog.setListener(new DialogCallback.Listener() {
                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    // Confirming closes the calling activity, while cancelling leaves it open.
                    activity.finish();
                }

                @Override
                public void onCancel(DialogFragment dialogFragment) {
                }
            });
            // A null error or a failed show lands in the catch below, and nothing is displayed.
            dialog.show(activity.getFragmentManager(), "");
        } catch (Throwable ignore) {
            // no process.
        }
    }

    /**
     * Opens an inquiry screen with type 102, carrying only the CampaignDone.
     */
    public static void startInquiryDoneActivity(Activity activity, CampaignDone campaignDone) {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("BUNDLE_TYPE", 102);
        intent.putExtra("BUNDLE_INQUIRY_DONE_ITEM", campaignDone);
        activity.startActivity(intent);
    }

    public static void showInquiryError(Activity activity, String errMsg) {
        try {
            AlertDialogFragment dialogFragment;
            // Uses the type 2 unknown-error dialog, then attaches the caller's errMsg with
            // setErrorMessage before showing it.
            dialogFragment = OfferwallDialogs.getErrorDialog(activity, 2);
            dialogFragment.setErrorMessage(errMsg);
            dialogFragment.show(activity.getFragmentManager(), "");
        } catch (Throwable ignore) {
            // no process.
        }
    }

    /**
     * Shares BUNDLE_TYPE 102 with startInquiryDoneActivity but carries the two lists instead of a
     * CampaignDone; the raw ArrayList goes in through the Serializable overload of putExtra.
     */
    public static void startInquiryListActivity(Activity activity, ArrayList onGoingItemList, ArrayList completeItemList) {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("BUNDLE_TYPE", 102);
        intent.putExtra("BUNDLE_INQUIRY_ONGOING_LIST", onGoingItemList);
        intent.putExtra("BUNDLE_INQUIRY_COMPLETE_LIST", completeItemList);
        activity.startActivity(intent);
    }

    public static void showServerErrorDialog(Activity activity) {
        try {
            // Type 1 selects the server-error title and message.
            AlertDialogFragment errorDialog = OfferwallDialogs.getErrorDialog(activity, 1);
            errorDialog.show(activity.getFragmentManager(), "");
        } catch (Throwable ignore) {
            // no process.
        }
    }
}
