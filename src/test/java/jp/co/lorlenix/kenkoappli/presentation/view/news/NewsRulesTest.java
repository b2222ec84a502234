/*
 * Drives the news screens and the push service under Robolectric against the server reached
 * through SignedInApp, checking each rule from the outside: rows' selected state and icon, the
 * filtered list, paging, tap routing, detail layout and link targets, and posted notifications.
 * Helpers build a home activity first and create the news list from it with
 * NewsActivity.createIntent. Server state is read back through app.call, so tests compare what the
 * screen shows with the server's own list and unread count. Synthetic rows from item and items are
 * fed straight into onReportsLoaded to set up paging without depending on server data.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.SignedInApp;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.util.TFFirebaseMessagingService;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016ResultNotification;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017ResultLink;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.model.NotificationModel2;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.CampaignListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.PetitgiftWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity;

/**
 * News rules: read/unread marks, the campaign-only filter, paging by the tail cursor, tap routing with its
 * double-tap guard, the detail's parts and link routing, and which pushes become notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsRulesTest {

    private static Activity home(SignedInApp app) {
        Activity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app.context, false)).setup().get();
        // getNextStartedActivity removes the intent it returns, so this empty loop drains every
        // start queued during setup; later checks of the started queue then see only what the
        // test's own taps caused.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the start and the home opened before
        }
        return home;
    }

    private static ActivityController<NewsActivity> newsList(Activity home, boolean campaignOnly) {
        return Robolectric.buildActivity(NewsActivity.class, NewsActivity.createIntent(home, campaignOnly)).setup();
    }

    private static View row(Activity news, int position) {
        RecyclerView list = news.findViewById(R.id.newsList);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // may only pass positions already on screen, or this throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Builds an unread, new notice of type 1 with the given id, used to stand in for a server page
     * when calling onReportsLoaded directly.
     */
    private static NotificationModel2 item(long id) {
        CA016ResultNotification n = new CA016ResultNotification();
        n.setAppModeType("01");
        n.setNewNotificationFlag(true);
        n.setUnreadFlag(true);
        n.setNotificationId(id);
        n.setNotificationType(1);
        n.setTitle("item " + id);
        n.setPublishDate("2026-10-01");
        return new NotificationModel2(n);
    }

    /** Items newest first, ids from {@code from} down, {@code count} of them. */
    private static List<NotificationModel2> items(long from, int count) {
        List<NotificationModel2> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Ids count down from the first: items(122, 20) gives 122, 121, … 103, the same
            // newest-first order the server uses.
            out.add(item(from - i));
        }
        return out;
    }

    private static List<Long> ids(AbsNewsActivity news) {
        List<Long> ids = new ArrayList<>();
        // Reads the activity's newsItems in list order, so comparisons with serverIds check both
        // content and order.
        for (NotificationModel2 n : news.newsItems) {
            ids.add(n.getNotificationId());
        }
        return ids;
    }

    private static int unread(SignedInApp app) {
        try {
            String body = app.call("notification/whats-new/count", null);
            // Only the count field is picked out with a regex; a body without it yields -1 rather
            // than an exception, which no await condition comparing counts will match.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"newNotificationCount\":(\\d+)").matcher(body);
            return m.find() ? Integer.parseInt(m.group(1)) : -1;
        } catch (Exception e) {
            // Wrapping the checked exception lets callers, including the await conditions, use
            // this without declaring or catching anything.
            throw new AssertionError(e);
        }
    }

    /** An item the server counts read is drawn as read (selected) without the new mark; unread ones unselected with it; dates show as the API gives them. */
    @Test
    public void readAndUnreadRowsAreDrawnApart() throws Exception {
        SignedInApp app = new SignedInApp();
        // Retrieving a notice's detail is what the server counts as a read, so this happens before
        // the list loads; the row asserted read below is expected to be this notice.
        app.call("notification/detail/retrieve?notificationId=102", null);
        Activity news = newsList(home(app), false).get();
        // Waiting for a title further down the list makes sure the rows have been bound before
        // row(...) looks them up.
        SignedInApp.await(() -> SignedInApp.texts(news).contains("メンテナンスのお知らせ"));

        View unread = row(news, 0);
        View read = row(news, 1);
        assertEquals("新しいコラム", ((TextView) unread.findViewById(R.id.newsTitle)).getText().toString());
        assertEquals("キャンペーン開始", ((TextView) read.findViewById(R.id.newsTitle)).getText().toString());
        assertFalse(unread.findViewById(R.id.newsTitle).isSelected());
        assertFalse(unread.findViewById(R.id.newsDate).isSelected());
        assertEquals(View.VISIBLE, unread.findViewById(R.id.newsIcon).getVisibility());
        assertTrue(read.findViewById(R.id.newsTitle).isSelected());
        assertTrue(read.findViewById(R.id.newsDate).isSelected());
        assertEquals(View.INVISIBLE, read.findViewById(R.id.newsIcon).getVisibility());
        assertEquals("2026-12-01", ((TextView) unread.findViewById(R.id.newsDate)).getText().toString());
        assertEquals(View.VISIBLE, unread.findViewById(R.id.notificationCategory).getVisibility());
    }

    /** The campaign-only list asks for the campaign notices (InfoType 3) only: it shows the server's, also after recreation. */
    @Test
    public void campaignOnlyListFilters() throws Exception {
        SignedInApp app = new SignedInApp();
        // The filter string is appended raw to the query, so it must start with "&"; an empty
        // string gives the unfiltered list.
        List<Long> campaigns = serverIds(app, "&notificationType=3");
        assertFalse(campaigns.isEmpty());
        // The unfiltered list must be longer, otherwise a list that ignored the campaign flag
        // would pass as well.
        assertTrue(campaigns.toString(), serverIds(app, "").size() > campaigns.size());
        ActivityController<NewsActivity> controller = newsList(home(app), true);
        SignedInApp.await(() -> controller.get().newsItems.size() == campaigns.size());
        assertEquals(campaigns, ids(controller.get()));
        assertEquals(View.INVISIBLE, controller.get().findViewById(R.id.noData).getVisibility());

        // Recreation rebuilds the activity from the same intent, so the campaign-only flag must be
        // read from it again rather than lost.
        controller.recreate();
        NewsActivity again = controller.get();
        SignedInApp.await(() -> again.newsItems.size() == campaigns.size());
        assertEquals(campaigns, ids(again));
        controller.pause().stop().destroy();
    }

    /** The ids of the server's notices, newest first. */
    private static List<Long> serverIds(SignedInApp app, String filter) throws Exception {
        // fetchCount=20 matches the page size the paging test relies on, so the ids returned are
        // exactly the first page the list shows.
        org.json.JSONArray all = new org.json.JSONObject(app.call("notification/list/retrieve?fetchCount=20" + filter, null))
                .getJSONObject("result").getJSONArray("notifications");
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            ids.add(all.getJSONObject(i).getLong("notificationId"));
        }
        return ids;
    }

    /**
     * Paging: only a full 20-row page asks for more, from the last item's id, and the page is appended;
     * a short page asks for nothing; a reload on resume replaces the list.
     */
    @Test
    public void pagingAppendsAfterTheTailAndOnlyAfterAFullPage() throws Exception {
        SignedInApp app = new SignedInApp();
        ActivityController<NewsActivity> controller = newsList(home(app), false);
        NewsActivity news = controller.get();
        List<Long> server = serverIds(app, "");
        SignedInApp.await(() -> news.newsItems.size() == server.size());
        assertEquals(server, ids(news));

        // a short page (19 rows): reaching its end asks for nothing
        news.onReportsLoaded(items(122, 19));
        news.loadNextPage();
        SignedInApp.await(() -> news.newsItems.size() != 19);
        assertEquals(19, news.newsItems.size());

        // a full page (20 rows, ids 122..103): the end asks for the rows after 103, appended
        news.onReportsLoaded(items(122, 20));
        RecyclerView list = news.findViewById(R.id.newsList);
        // Scrolling to the last of 20 rows is what triggers the next-page request, with id 103 of
        // the tail row as the cursor.
        list.scrollToPosition(19);
        SignedInApp.await(() -> news.newsItems.size() != 20);
        List<Long> expected = new ArrayList<>();
        // Worked numbers: synthetic ids 122 down to 104 (19 rows) stay, and from 103 on the rows
        // are the server's, in its order; the server list must contain 103 or subList throws.
        for (long id = 122; id >= 104; id--) {
            expected.add(id);
        }
        expected.addAll(server.subList(server.indexOf(103L), server.size()));
        assertEquals(expected, ids(news));

        // back on screen, the list is fetched again from the top and replaces what was shown
        controller.pause().resume();
        SignedInApp.await(() -> news.newsItems.size() == server.size());
        assertEquals(server, ids(news));
    }

    /**
     * A campaign row opens the campaign list and has the server count it read, without a detail screen;
     * a second tap before the screen returns is ignored.
     */
    @Test
    public void campaignTapOpensTheCampaignListAndASecondTapWaits() throws Exception {
        SignedInApp app = new SignedInApp();
        Activity news = newsList(home(app), false).get();
        SignedInApp.await(() -> SignedInApp.texts(news).contains("メンテナンスのお知らせ"));
        // The unread count is sampled before the tap so the drop of exactly one can be checked
        // after it.
        int before = unread(app);

        // Row 1 is the campaign notice, so the tap starts CampaignListActivity directly instead of
        // a detail screen.
        row(news, 1).performClick();
        Intent next = shadowOf(news).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CampaignListActivity.class.getName(), next.getComponent().getClassName());
        SignedInApp.await(() -> unread(app) == before - 1);
        assertEquals(before - 1, unread(app));

        row(news, 0).performClick();
        // This wait ends early only if the second tap did something (count changed or a screen
        // started); otherwise it simply gives the tap time before the assertions below.
        SignedInApp.await(() -> unread(app) != before - 1 || shadowOf(news).peekNextStartedActivity() != null);
        assertNull("no detail screen opens", shadowOf(news).getNextStartedActivity());
        assertEquals("the second tap is ignored", before - 1, unread(app));
    }

    /**
     * Every detail gets one image; links come from the varargs in order, and giftType is passed in
     * as the external lottery service type that decides in-app routing.
     */
    private static NewsDetailModel detail(int type, String giftType, String url, String content, String... linkUrls) {
        CA017Result r = new CA017Result();
        r.setAppModeType("01");
        r.setTitle("タイトル");
        r.setContent(content);
        r.setUrl(url);
        r.setPublishDate("2026-12-01");
        r.setNotificationType(type);
        r.setExternalLotteryServiceType(giftType);
        List<CA017ResultLink> links = new ArrayList<>();
        for (String u : linkUrls) {
            CA017ResultLink l = new CA017ResultLink();
            l.setLinkTitle("リンク");
            l.setLinkUrl(u);
            links.add(l);
        }
        r.setLinks(links);
        r.setImages(Collections.singletonList("https://img.example.org/a.png"));
        return new NewsDetailModel(r);
    }

    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        // Rows beyond the screen are not bound, so the list is scrolled first and the holder
        // awaited before the click.
        list.scrollToPosition(position);
        SignedInApp.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static NewsDetailActivity openDetail(Activity from, NewsDetailModel model) {
        return Robolectric.buildActivity(NewsDetailActivity.class, NewsDetailActivity.createIntent(from, model)).setup().get();
    }

    /**
     * The detail: with a URL it shows the web page; without one it lists title, date, content (only if
     * not empty), links, images in that order; a petit-gift campaign's link opens in the app, other links outside.
     */
    @Test
    public void detailPartsAndLinkRouting() throws Exception {
        SignedInApp app = new SignedInApp();
        Activity home = home(app);

        // A non-null URL alone decides the web view, even with content present.
        NewsDetailActivity web = openDetail(home, detail(3, "02", "https://news.example.org/1", "本文"));
        assertEquals(View.VISIBLE, web.mWebView.getVisibility());
        assertEquals(View.GONE, web.mRecyclerView.getVisibility());

        // No URL, empty content and two links: the gift link comes first, at adapter position 2
        // after title and date.
        NewsDetailActivity petit = openDetail(home, detail(3, "02", null, "", "https://gift.example.org/p", "https://x.example.org/q"));
        assertEquals(View.VISIBLE, petit.mRecyclerView.getVisibility());
        assertEquals(View.GONE, petit.mWebView.getVisibility());
        RecyclerView.Adapter<?> rows = petit.mRecyclerView.getAdapter();
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) {
            types.add(rows.getItemViewType(i));
        }
        // The empty content adds no row, so the types run straight from date to the two links and
        // then the image.
        assertEquals("title, date, two links, one image; no empty content", Arrays.asList(0, 1, 3, 3, 4), types);
        // Type 3 with service type "02" sends the first link to PetitgiftWebViewActivity, carrying
        // the URL and the app mode as extras.
        tapRow(petit.mRecyclerView, 2);
        Intent inApp = shadowOf(petit).getNextStartedActivity();
        assertNotNull(inApp);
        assertEquals(PetitgiftWebViewActivity.class.getName(), inApp.getComponent().getClassName());
        assertEquals("https://gift.example.org/p", inApp.getStringExtra("ExternalUrl"));
        assertEquals(PlanType.STANDARD, inApp.getSerializableExtra("AppMode"));

        // Type 2 is not the petit-gift case, so its link goes to an outside ACTION_VIEW intent;
        // the link sits at position 3 after title, date and content.
        NewsDetailActivity other = openDetail(home, detail(2, "02", null, "本文", "https://campaign.example.org/walk"));
        // Title, date, content and link each take their content's height: the link shows on the first screen.
        SignedInApp.await(() -> other.mRecyclerView.findViewHolderForAdapterPosition(3) != null);
        RecyclerView.ViewHolder link = other.mRecyclerView.findViewHolderForAdapterPosition(3);
        // getGlobalVisibleRect returns true only if some of the view is on screen, which is how
        // "on the first screen" is checked.
        assertTrue("the link is off the screen", link != null && link.itemView.getGlobalVisibleRect(new Rect()));
        SignedInApp.tap(link.itemView);
        Intent outside = shadowOf(other).getNextStartedActivity();
        assertNotNull(outside);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://campaign.example.org/walk", outside.getDataString());
    }

    private static List<Notification> push(String... keyValues) {
        Intent intent = new Intent();
        // Arguments come in key/value pairs; an odd count makes keyValues[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        Robolectric.buildService(TFFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow returns every notification posted so far in this test, not just this push's,
        // so calls accumulate.
        return shadowOf(nm).getAllNotifications();
    }

    /** A push becomes a notification only with a known push id and a notification part; its tap opens the start screen with the id and payload. */
    @Test
    public void onlyKnownPushesWithANotificationArePosted() throws Exception {
        // The three rejected pushes must come first and post nothing, since the accepted push
        // below is checked to be the only notification.
        assertTrue("unknown id", push("pushId", "4", "gcm.n.title", "t", "gcm.n.icon", "ic_notification").isEmpty());
        assertTrue("no notification part", push("pushId", "2", "payload", "x").isEmpty());
        assertTrue("no push id", push("payload", "x", "gcm.n.title", "t", "gcm.n.icon", "ic_notification").isEmpty());

        // The gcm.n.* keys are the extras Firebase Cloud Messaging uses for a message's
        // notification part; title and body become the notification's title and text.
        List<Notification> posted = push("pushId", "2", "payload", "med-1", "gcm.n.title", "服薬", "gcm.n.body", "お薬の時間です",
                "gcm.n.icon", "ic_notification", "gcm.n.color", "#ff0000");
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("服薬", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("お薬の時間です", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent's saved intent shows where a tap goes: SplashActivity, with pushId
        // and payload copied from the push.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("2", tap.getStringExtra("pushId"));
        assertEquals("med-1", tap.getStringExtra("payload"));
    }

    /** A push without an icon is posted with the app's notification icon. */
    @Test
    public void aPushWithoutAnIconIsPosted() throws Exception {
        // Only pushId and a title are given, so the icon must come from the app's own notification
        // drawable.
        List<Notification> posted = push("pushId", "2", "gcm.n.title", "服薬");
        assertEquals(1, posted.size());
        assertEquals(R.drawable.ic_notification, posted.get(0).icon);
    }
}
