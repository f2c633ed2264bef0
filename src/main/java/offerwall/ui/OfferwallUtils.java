/*
 * Provides static helpers for offerwall item display. They map participation status and campaign
 * type to drawable IDs and turn reward amounts into text with Korean units. They also look up
 * error strings, start or clear an ImageView animation, load images through a shared byte cache
 * and open offerwall web pages. Image loading checks AdvancedOfferwallActivity.sharedHelper first
 * and starts a TaggedBitmapTask or BitmapLoadTask only on a miss, tagging the view with its URL.
 * The reward helpers all end in formatReward, which splits digits into groups of four and relies
 * on stripLeadingZeros to drop empty groups. Resources are found by name through ResId, and the
 * drawable and string helpers return or treat 0 as no resource.
 */
package offerwall.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.fendabex.drariria.core.model.adv.OfferwallItem;
import com.fendabex.drariria.core.model.adv.SponsorshipItem;
import com.fendabex.drariria.core.network.NetworkConfig;
import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;
import com.fendabex.drariria.util.ResId;
import com.fendabex.drariria.util.Utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import drariria.bridge.DraririaManager;
import image.ImageRequest;
import logging.Logger2;

public abstract class OfferwallUtils {
    /**
     * 진행상태 스티커 이미지 ID 반환 (작은버전)
     *
     * @param status 전환 상태
     * @return 리소스 ID. 잘못된 리소스이거나 없는 경우 0 리턴
     */
    public static int getStickerDrawableId(Context context, int status) {
        // Statuses 3, 4 and 5 share the deadline sticker; any other status returns 0.
        int id;
        switch (status) {
            case 1 : // participating
                id = ResId.getDrawableId(context, "nps_ic_sticker_participating");
                break;
            case 2 :
                id = ResId.getDrawableId(context, "nps_ic_sticker_success");
                break;
            case 3 :
            case 4 :
            case 5 :
                id = ResId.getDrawableId(context, "nps_ic_sticker_deadline");
                break;
            default :
                id = 0;
                break;
        }

        return id;
    }

    /**
     * 브랜드 type(CPE/CPI/CPA/CPS) 에 따른 아이콘 dr 아이디 반환
     * @param context context
     * @param type 브랜드 타입
     *
     * @return type 에 따른 아이콘 dr 아이디
     */
    public static int getItemTypeIconId(Context context, String type) {
        int id;
        // The empty check also guards the string switch, which would throw NullPointerException on
        // a null type.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                // Matching is case-sensitive: CPE and CPI give the install icon, CPA, CPS, SP_CPA
                // and SP_CPS give the event icon, and anything else, such as "cpi", gives 0.
                case "CPE":
                case "CPI":
                    id = ResId.getDrawableId(context, "nps_ic_item_type_install_dark");
                    break;
                case "CPA":
                case "CPS":
                case "SP_CPA":
                case "SP_CPS":
                    id = ResId.getDrawableId(context, "nps_ic_item_type_event_dark");
                    break;
                default:
                    id = 0;
                    break;
            }
        } else {
            id = 0;
        }
        return id;
    }

    /**
     * 보상값을 4자리 단위(만, 억, 조, 경)로 나누어 단위를 붙인 문자열로 반환
     *
     * @param reward 보상값
     * @return 보상값
     */
    public static String formatReward(long reward, String unit, boolean largeRewardTextNeed) {
        StringBuilder rewardText = new StringBuilder();
        // Locale.ENGLISH keeps the digits ASCII, so the four-character slicing below splits real
        // digits.
        String numberString = String.format(Locale.ENGLISH, "%d", reward);
        String cheon, man, eok, jo, junk;

        // Each block peels off the last four digits: 123456789 gives cheon "6789", then man
        // "2345", then eok "1", and jo and junk stay empty.
        if (numberString.length() >= 4) {
            cheon = numberString.substring(numberString.length() - 4);
            numberString = numberString.substring(0, numberString.length() - 4);
        } else {
            cheon = numberString;
            numberString = "";
        }
        if (numberString.length() >= 4) {
            man = numberString.substring(numberString.length() - 4);
            numberString = numberString.substring(0, numberString.length() - 4);
        } else {
            man = numberString;
            numberString = "";
        }
        if (numberString.length() >= 4) {
            eok = numberString.substring(numberString.length() - 4);
            numberString = numberString.substring(0, numberString.length() - 4);
        } else {
            eok = numberString;
            numberString = "";
        }
        if (numberString.length() >= 4) {
            jo = numberString.substring(numberString.length() - 4);
            numberString = numberString.substring(0, numberString.length() - 4);
        } else {
            jo = numberString;
            numberString = "";
        }

        // Whatever remains after 16 digits goes to the 경 group; Long.MAX_VALUE, with 19 digits,
        // leaves "922" here.
        junk = numberString;

        // A group of all zeros becomes empty and loses its unit, so 10000 gives "1만" and 123456789
        // gives "1억2345만6789".
        String rewardCheon = stripLeadingZeros(cheon, "");
        String rewardMan = stripLeadingZeros(man, "만");
        String rewardEok = stripLeadingZeros(eok, "억");
        String rewardJo = stripLeadingZeros(jo, "조");
        String rewardJunk = stripLeadingZeros(junk, "경");

        String rwardString = rewardJunk + rewardJo + rewardEok + rewardMan + rewardCheon;
        // A reward of 0 strips to empty in every group, so "0" is restored here.
        if (rwardString.length() == 0) {
            rwardString = "0";
        }
        String largeRewardText = rwardString;
        // Keeps only the top group from 억 upward, so 123456789 becomes "1억"; below 억 the full text
        // stays, e.g. 12345 stays "1만2345".
        if (largeRewardTextNeed) {
            if (!rewardJunk.isEmpty()){
                largeRewardText = rewardJunk;
            } else if (!rewardJo.isEmpty()) {
                largeRewardText = rewardJo;
            } else if (!rewardEok.isEmpty()) {
                largeRewardText = rewardEok;
            }
        }

        // A null unit is treated as empty, so the number is returned without a suffix.
        rewardText.append(largeRewardText).append(unit != null ? unit : "");
        return rewardText.toString();
    }

    /**
     * 문자열 리소스 이름에 따른 메세지 반환
     * @param errorCodeText 메세지 문자열 리소스 이름
     * @param defaultErrorCode 리소스가 없을 때 메세지에 표시할 에러코드
     * @return 리소스의 메세지, 없으면 "Unknown Error(코드)"
     */
    public static String getErrorMessage(Context context, String errorCodeText, int defaultErrorCode) {
        int stringId = ResId.getStringId(context, errorCodeText);
        // ResId returns 0 when no string resource has this name; that falls through to the generic
        // text.
        if (stringId != 0) {
            return context.getResources().getString(stringId);
        }
        // Unlike formatReward, the code number here uses the device's default locale.
        return String.format(Locale.getDefault(), "Unknown Error(%d)", defaultErrorCode);
    }

    /**
     * OfferwallItem 의 보상액 문자열(단위포함)에 대해 반환함. SponsorshipItem 은 getSponsorshipRewardText를 호출.
     * @param item 읽을 아이템 객체
     * @return 보상액 문자열
     */
    public static String getRewardText(OfferwallItem item) {
        String rewardText = "";
        if (item != null) {
            // A sponsorship item takes precedence over the item's own reward amount and unit.
            if (item.getSponsorshipItem() != null) {
                rewardText = getSponsorshipRewardText(item.getSponsorshipItem());

            } else {
                rewardText = formatReward(item.getRewardAmount(),
                        item.getRewardUnit(), false);
            }
        }
        return rewardText;
    }

    public static String getSponsorshipRewardText(SponsorshipItem item) {
        String rewardText = "";
        if (item != null) {
            // Priority: the server-given reward text as is, then the prefix plus the formatted
            // amount, then the formatted amount alone.
            if (!TextUtils.isEmpty(item.getRewardText())) {
                rewardText = item.getRewardText();
            } else if (!TextUtils.isEmpty(item.getPrefixReward())) {
                rewardText = item.getPrefixReward()
                        + formatReward(item.getRewardAmount(),
                        item.getRewardUnit(), false);
            } else {
                rewardText = formatReward(item.getRewardAmount(),
                        item.getRewardUnit(), false);
            }
        }
        return rewardText;
    }

    /**
     * Like getSponsorshipRewardText, but it formats the click reward amount and skips the
     * ready-made reward text step.
     */
    public static String getClickRewardText(SponsorshipItem item) {
        String rewardText = "";
        if (item != null) {
            if (!TextUtils.isEmpty(item.getPrefixReward())) {
                rewardText = item.getPrefixReward()
                        + formatReward(item.getClickRewardAmount(),
                        item.getRewardUnit(), false);
            } else {
                rewardText = formatReward(item.getClickRewardAmount(),
                        item.getRewardUnit(), false);
            }
        }
        return rewardText;
    }

    /**
     * Removes leading '0' characters and appends the unit suffix only if something is left; "0050"
     * with "만" gives "50만", while "0000" and "" give "".
     */
    private static String stripLeadingZeros(String number, String zero) {
        int stringLength = number.length();
        int index = -1;
        int i = 0;

        while (i < stringLength) {
            char c = number.charAt(i);

            if (c != '0') {
                break;
            }

            index = i;
            i ++;
        }

        // index holds the position of the last leading zero, or -1 if there is none, so adding 1
        // gives the first kept character.
        index ++;
        String newNumber = number.substring(index, number.length());

        if (newNumber.length() > 0) {
            newNumber += zero;
        }

        return newNumber;
    }


    /**
     * 사라짐효과 애니메이션 launch
     * @param context 컨텍스트
     * @param imageView 애니메이션 적용할 imageview
     */
    public static void startVanishAnimation(Context context, ImageView imageView) {
        // Any exception, for example from an animation ID that does not resolve, is ignored and
        // the view stays unanimated.
        try {
            Animation anim;
            anim = AnimationUtils.
                    loadAnimation(context,
                            ResId.getAnimationId(context, "nps_anim_vanish"));
            imageView.setAnimation(anim);
            anim.start();
        } catch (Exception ignore) {
        }
    }

    /**
     * 에니메이션 삭제
     * @param imageView 애니메이션 적용할 imageview
     */
    public static void clearAnimation(ImageView imageView) {
        // Exceptions are swallowed here, for example on a null view.
        try {
            imageView.clearAnimation();
        } catch (Exception ignore) {
        }
    }

    /**
     * 이미지로딩을 위한 method
     * @param imageview 이미지를 표시할 imageview
     * @param fileUrl 이미지 url
     * @param request 요청 확인용 객체. null 이면 요청 확인 없이 로딩
     */
    public static void loadImage(ImageView imageview, String fileUrl, ImageRequest request) {
        byte[] data = null;
        try {
            // url 형식 검증
            URL url = new URL(fileUrl);
            // The URL object above serves only to validate fileUrl; a malformed one jumps to the
            // catch, logs a warning and leaves the view untouched.
            data = AdvancedOfferwallActivity.sharedHelper.get(fileUrl);
            if (data == null) {
                if (request != null) {
                    // The tag is set before the download starts, so TaggedBitmapTask can later
                    // check that the view still expects this URL.
                    imageview.setTag(fileUrl);
                    new TaggedBitmapTask(imageview, fileUrl, request).execute();
                } else {
                    imageview.setTag(fileUrl);
                    new BitmapLoadTask(imageview, fileUrl).execute();
                }
            } else {
                try {
                    // On a cache hit the bytes are decoded at once on the calling thread; a decode
                    // failure leaves the view as it was.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    imageview.setImageBitmap(bitmap);
                    imageview.setTag(fileUrl);
                } catch (Throwable t) {
                }
            }
        } catch (MalformedURLException e) {
            Logger2.warn("fileUrl MalformedURLException : " + fileUrl);
        }
    }


    /**
     * 오퍼월 url 을 구성하여 연다.
     * @param context 컨텍스트
     * @param urlPostFix 구성할 url path 문자열
     * @param userId 사용자 id
     * @param id 아이템 id
     * @param unitId creativesId 로 전달되는 값
     * @return url 열기 결과. urlPostFix 가 비어 있으면 false
     */
    public static boolean openOfferwallUrl(Context context, String urlPostFix,
                                           String userId, int id, int unitId) {
        // For example, the base URL, postfix "/p", media "M", id 5 and unitId 7 give
        // base/p?mediaId=M&itemId=5&creativesId=7&userId= followed by the encoded user id.
        if (!TextUtils.isEmpty(urlPostFix)) {
            String targetUrl = String.format(Locale.ENGLISH,
                            "%s%s?mediaId=%s&itemId=%d&creativesId=%d",
                            NetworkConfig.getInstance().getBaseUrl(),
                            urlPostFix,
                            DraririaManager.getInstance().getMediaId(),
                            id, unitId) +
                            "&userId=" +
                            DraririaManager.getInstance().getEncodedFullUserId(userId);
            // Returns whatever Utils.openUrl reports for opening the built URL.
            return Utils.openUrl(context, targetUrl);
        }
        return false;
    }

    /**
     * 진행상태 스티커 이미지 ID 반환 (큰버전)
     *
     * @param status 전환 상태
     * @return 리소스 ID. 잘못된 리소스이거나 없는 경우 0 리턴
     */
    public static int getLargeStickerDrawableId(Context context, int status) {
        // The large variant of getStickerDrawableId, using the _2 sticker drawables and returning
        // 0 for unknown statuses.
        int id;
        switch (status) {
            case 1 : // participating
                id = ResId.getDrawableId(context, "nps_ic_sticker_participating_2");
                break;
            case 2 :
                id = ResId.getDrawableId(context, "nps_ic_sticker_success_2");
                break;
            case 3 :
            case 4 :
            case 5 :
                id = ResId.getDrawableId(context, "nps_ic_sticker_deadline_2");
                break;
            default :
                id = 0;
                break;
        }

        return id;
    }

    /**
     * 브랜드 type(CPE/CPI/CPA/CPS) 에 따른 아이콘 dr 아이디 반환
     * @param context context
     * @param type 브랜드 타입
     *
     * @return type 에 따른 아이콘 dr 아이디
     */
    public static int getLargeItemTypeIconId(Context context, String type) {
        // The large variant of getItemTypeIconId, using the non-dark icons with the same
        // case-sensitive type groups.
        int id;
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "CPE":
                case "CPI":
                    id = ResId.getDrawableId(context, "nps_ic_item_type_install");
                    break;
                case "CPA":
                case "CPS":
                case "SP_CPA":
                case "SP_CPS":
                    id = ResId.getDrawableId(context, "nps_ic_item_type_event");
                    break;
                default:
                    id = 0;
                    break;
            }
        } else {
            id = 0;
        }
        return id;
    }


}
