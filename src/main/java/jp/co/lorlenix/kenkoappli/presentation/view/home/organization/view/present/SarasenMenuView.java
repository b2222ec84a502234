/*
 * Shows the status in a SenryuDataModel as a message image plus a button label, and sends the
 * apply button to the navigator. Two EnumMaps, filled once in static blocks, map each
 * NotificationPhase to a drawable and a string. setSenryuInfo looks the phase up in both maps. It
 * falls back to org_top_senryu_00 and org_sarasen_button_0 when there is no usable data or no
 * mapping.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.SenryuDataModel;
import jp.co.lorlenix.kenkoappli.code.NotificationPhase;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator;

public final class SarasenMenuView extends FrameLayout {

    /**
     * EnumMap.get with a null key returns null rather than throwing, so a null status simply takes
     * the fallback path in setSenryuInfo.
     */
    private static final Map<NotificationPhase, Integer> messageImageByStatus = new EnumMap<>(NotificationPhase.class);

    static {
        messageImageByStatus.put(NotificationPhase.APPLY_START, R.drawable.org_top_senryu_01_wanted);
        messageImageByStatus.put(NotificationPhase.APPLY_END, R.drawable.org_top_senryu_02_wanted_end);
        messageImageByStatus.put(NotificationPhase.VOTE_START, R.drawable.org_top_senryu_03_vote);
        messageImageByStatus.put(NotificationPhase.VOTE_END, R.drawable.org_top_senryu_04_vote_end);
        messageImageByStatus.put(NotificationPhase.BEST10, R.drawable.org_top_senryu_05_top10);
        messageImageByStatus.put(NotificationPhase.GENERIC, R.drawable.org_top_senryu_00);
    }

    /**
     * Should cover the same phases as messageImageByStatus; a phase in only one map shows its own
     * image next to the generic label, or the reverse.
     */
    private static final Map<NotificationPhase, Integer> buttonTextByStatus = new EnumMap<>(NotificationPhase.class);

    static {
        buttonTextByStatus.put(NotificationPhase.APPLY_START, R.string.org_sarasen_button_1);
        buttonTextByStatus.put(NotificationPhase.APPLY_END, R.string.org_sarasen_button_2);
        buttonTextByStatus.put(NotificationPhase.VOTE_START, R.string.org_sarasen_button_3);
        buttonTextByStatus.put(NotificationPhase.VOTE_END, R.string.org_sarasen_button_4);
        buttonTextByStatus.put(NotificationPhase.BEST10, R.string.org_sarasen_button_5);
        buttonTextByStatus.put(NotificationPhase.GENERIC, R.string.org_sarasen_button_0);
    }

    ImageView mMessageView;
    TextView mButtonView;

    public SarasenMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.organization_view_sarasen, this);
        ButterKnife.bind(this, view);
    }

    void onApplyClicked() {
        OrganizationTopNavigator.INSTANCE.showOrReloadAdvice();
    }

    void setSenryuInfo(SenryuDataModel senryuInfo) {
        // A missing or expired model shows the same pair that GENERIC maps to, so expired data
        // looks the same as the generic phase.
        if (senryuInfo == null || senryuInfo.isExpired()) {
            mMessageView.setImageResource(R.drawable.org_top_senryu_00);
            mButtonView.setText(R.string.org_sarasen_button_0);
        } else {
            NotificationPhase notificationPhase = senryuInfo.getStatus();
            // For example, VOTE_END gives org_top_senryu_04_vote_end, while a null status or any
            // phase not put above yields null here and falls back to org_top_senryu_00.
            Integer messageImageRes = messageImageByStatus.get(notificationPhase);
            if (messageImageRes != null) {
                mMessageView.setImageResource(messageImageRes);
            } else {
                mMessageView.setImageResource(R.drawable.org_top_senryu_00);
            }
            // The label is resolved apart from the image, so each one falls back on its own.
            Integer buttonTextRes = buttonTextByStatus.get(notificationPhase);
            if (buttonTextRes != null) {
                mButtonView.setText(buttonTextRes);
            } else {
                mButtonView.setText(R.string.org_sarasen_button_0);
            }
        }
    }

}
