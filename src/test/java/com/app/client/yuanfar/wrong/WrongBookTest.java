package com.app.client.yuanfar.wrong;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.client.yuanfar.MVC.activity.study.StudyPaperWebActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.QuestionBookActivity;
import com.app.client.yuanfar.MVC.activity.wrong.ManualWrongListActivity;
import com.app.client.yuanfar.MVC.fragment.ExportHistoryFragment;
import com.app.client.yuanfar.MVC.fragment.WrongBookFragment;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.app.client.yuanfar.testing.Session;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import stub.backend.Store;

/** The question-book tab (MainActivity tab 3): wrong lists, papers, export, export history. */
@RunWith(AppTestRunner.class)
public class WrongBookTest {

    /**
     * The same Store instance the app's requests reach, because AppTestRunner keeps the
     * stub.backend package out of the sandbox; reading it here gives the expected counts and lets
     * tests see what the app wrote.
     */
    private final Store store = AppTestRunner.BACKEND.store();
    /**
     * Set by openQuestionBook and torn down by close; tests pause and resume it to make the
     * embedded tab reload, as when returning from another screen.
     */
    private ActivityController<MainActivity> main;
    /**
     * Set by openQuestionBook; children(member).get(0) is the child the tab opens on, since
     * openQuestionBook writes that child into the member's info.
     */
    private Store.Member member;

    @After
    public void close() {
        // ButterKnife's click debounce is re-enabled by a post to the main looper: let it run
        shadowOf(getMainLooper()).idle();
        // main stays null when a test fails before openQuestionBook built the activity, so there
        // is nothing to tear down then.
        if (main != null) {
            // Driving the controller to destroyed runs the activity's own teardown before
            // AppTestLifecycle finishes whatever is still open.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void tabShowsOnePagePerTypeWithCountsHistoryLastAndSwitchChildReloads() throws Exception {
        QuestionBookActivity book = openQuestionBook();
        JsonObject first = store.children(member).get(0);
        JsonObject second = store.children(member).get(1);
        TabLayout tabs = book.findViewById(R.id.questionBookTabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("练习错题", tabTitle(tabs, 0));
        // The first tab's badge must equal the first child's type "1" wrongs in the store, so the
        // check follows the seed data instead of a fixed number.
        assertEquals(String.valueOf(count(first, "1")), tabCount(tabs, 0));
        assertEquals("手动添加", tabTitle(tabs, 1));
        assertEquals("导出记录", tabTitle(tabs, 2));
        assertTrue(page(book, 0) instanceof WrongBookFragment);
        assertTrue(page(book, 1) instanceof WrongBookFragment);
        assertTrue(page(book, 2) instanceof ExportHistoryFragment);
        assertEquals(first.get("name").getAsString(), text(book, R.id.questionBookChildNameTv));
        // The header button's label follows the selected page; selecting page 0 again checks that
        // it switches back, not just that it changes once.
        tabs.getTabAt(2).select();
        assertEquals("管理", text(book, R.id.questionBookExportTv));
        tabs.getTabAt(0).select();
        assertEquals("导出", text(book, R.id.questionBookExportTv));

        // 切换孩子: 头部和每一页都换成该孩子的
        tap(book.findViewById(R.id.questionBookChildNameTv));
        // The child picker is a PopupWindow; Robolectric's application shadow keeps the latest one
        // shown, and its content view is searched for the second child's name.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pop, second.get("name").getAsString());
        // The RecyclerView is taken once, so the wait below only passes if the page keeps this
        // view and reloads its adapter in place.
        RecyclerView list = view(page(book, 0), R.id.questionBookRv);
        // Name and row count must hold together: the header can switch before the second child's
        // list arrives.
        settle("the second child's wrongs", () -> second.get("name").getAsString().equals(text(book, R.id.questionBookChildNameTv))
                && list.getAdapter().getItemCount() == count(second, "1"));
        assertEquals(String.valueOf(count(second, "1")), tabCount(tabs, 0));
        assertTrue(Screens.texts(list).contains("英语自然拼读"));

        // back from another screen: still the chosen child
        main.pause().resume();
        Screens.idleUntil("the replies", () -> AppTestRunner.BACKEND.quietFor(200));
        Screens.idle();
        // openQuestionBook set the first child as current, so this fails if the resume reload
        // falls back to it.
        assertEquals(second.get("name").getAsString(), text(book, R.id.questionBookChildNameTv));
        assertEquals(count(second, "1"), list.getAdapter().getItemCount());
    }

    @Test
    public void wrongListPagesRefreshesAndFiltersByCourseAndSort() throws Exception {
        QuestionBookActivity book = openQuestionBook();
        JsonObject child = store.children(member).get(0);
        Fragment page = page(book, 0);
        RecyclerView list = view(page, R.id.questionBookRv);
        int all = count(child, "1");
        // Both paging checks need a second page; the first page holds 10 rows, as the next
        // assertion requires.
        assertTrue("needs more than one page of seeded wrongs", all > 10);
        assertEquals(10, list.getAdapter().getItemCount());
        SmartRefreshLayout refresh = view(page, R.id.wrongListRefresh);
        pull(refresh, true);
        // A single load-more must bring the count to all, so the seeded wrongs must fit in two
        // pages. For example, 14 wrongs give 10 rows, then 14.
        settle("the second page", () -> list.getAdapter().getItemCount() == all);
        pull(refresh, false);
        // A refresh drops back to the first page only.
        settle("page 1 again", () -> list.getAdapter().getItemCount() == 10);
        List<String> newest = rowDates(list);
        // Dates are compared as strings, descending; this matches date order only while the shown
        // format is fixed-width and year first.
        assertEquals(newest.stream().sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList()), newest);

        tap(view(page, R.id.questionBookFilterSortTv));
        pickInPopup(book, "最早添加");
        // The first row must be older than the oldest row of the newest-first page. That proves
        // the list was reloaded in the new order, not just re-sorted on screen.
        settle("oldest first", () -> !rowDates(list).isEmpty() && rowDates(list).get(0).compareTo(newest.get(newest.size() - 1)) < 0);
        List<String> oldest = rowDates(list);
        assertEquals(oldest.stream().sorted().collect(Collectors.toList()), oldest);
        assertEquals("最早添加", text(page, R.id.questionBookFilterSortTv));

        tap(view(page, R.id.questionBookFilterNameTv));
        pickInPopup(book, "小学数学思维启蒙");
        // Expected rows are type "1" wrongs with course_id 201. The count is compared with the
        // whole list, so it must not exceed the 10-row page.
        int math = (int) wrongs(child).stream().filter(w -> w.get("type").getAsString().equals("1")
                && w.get("course_id").getAsInt() == 201).count();
        // The count alone could match by chance, so the rows must also not show the other book's
        // name.
        settle("only the math book", () -> list.getAdapter().getItemCount() == math
                && Screens.texts(list).stream().noneMatch("小学语文阅读训练"::equals));
        assertEquals("小学数学思维启蒙", text(page, R.id.questionBookFilterNameTv));
    }

    @Test
    public void rowOpensItsPaperAndGoOpensThePaperOfTheFilter() throws Exception {
        QuestionBookActivity book = openQuestionBook();
        JsonObject child = store.children(member).get(0);
        Fragment page = page(book, 0);
        RecyclerView list = view(page, R.id.questionBookRv);
        // The question's text is read before the tap; the paper fetched afterwards must contain it
        // and exactly one list item, so a row opens a one-question paper.
        String question = ((TextView) row(list, 0).findViewById(R.id.wrongListContentTv)).getText().toString();
        tap(row(list, 0));
        // The title expected on the paper screen is the first tab's title.
        String paper = openPaper(book, "练习错题");
        assertTrue(paper.contains(question));
        assertEquals(1, items(paper));

        tap(view(page, R.id.questionBookFilterNameTv));
        pickInPopup(book, "小学语文阅读训练");
        settle("the reading book", () -> Screens.texts(list).stream().noneMatch("小学数学思维启蒙"::equals));
        // Go opens a paper of every wrong under the current filter, so its item count is taken
        // from the store with the same type and course_id 101.
        tap(view(page, R.id.questionBookGoTv));
        paper = openPaper(book, "练习错题");
        long reading = wrongs(child).stream().filter(w -> w.get("type").getAsString().equals("1")
                && w.get("course_id").getAsInt() == 101).count();
        assertEquals(reading, items(paper));
        assertFalse(paper.contains("小学数学思维启蒙"));
    }

    @Test
    public void exportTickedRowsAddsHistoryAndSharesElseAsksToChoose() throws Exception {
        QuestionBookActivity book = openQuestionBook();
        JsonObject child = store.children(member).get(0);
        Fragment page = page(book, 0);
        RecyclerView list = view(page, R.id.questionBookRv);
        // Export count before any action, so each check below is relative and holds whatever
        // earlier tests left in the store.
        int before = outputs(child).size();

        tap(book.findViewById(R.id.questionBookExportTv));
        assertEquals(View.VISIBLE, view(page, R.id.wrongListExportLayout).getVisibility());
        CheckBox all = view(page, R.id.wrongListAllSelectedTv);
        // Export mode starts with every row ticked; one tap on select-all unticks them all, which
        // is what makes the confirm below empty.
        assertTrue(all.isChecked());
        tap(all);
        tap(view(page, R.id.wrongListConformTv));
        assertEquals("请选择要导出的题目", ShadowToast.getTextOfLatestToast());
        // An empty confirm only shows the toast and must not create an export in the store.
        assertEquals(before, outputs(child).size());

        // exportRows ticks rows 0 and 2 and waits for the share toast; it returns the ids it found
        // for their texts, in tick order.
        List<String> ticked = exportRows(book, page, 0, 2);
        assertEquals(before + 1, outputs(child).size());
        JsonObject output = outputs(child).get(before);
        // The stored wrong_ids must equal those ids in the same order, not just the same set.
        assertEquals(ticked, ids(output));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // After a successful export, select-all is left unticked.
        assertFalse(all.isChecked());

        // The history page lists the new export by title, and as the newest it sits first with its
        // unread dot shown.
        RecyclerView history = view(page(book, 2), R.id.exportHistoryRv);
        settle("the new export in the history", () -> Screens.texts(history).contains(output.get("title").getAsString()));
        assertEquals(View.VISIBLE, row(history, 0).findViewById(R.id.wrongHistoryRedPointView).getVisibility());
    }

    @Test
    public void exportHistoryOpensDeletesAndFilters() throws Exception {
        QuestionBookActivity book = openQuestionBook();
        JsonObject child = store.children(member).get(0);
        Fragment wrongPage = page(book, 0);
        RecyclerView wrongList = view(wrongPage, R.id.questionBookRv);
        // One export from the reading book, then cancel export mode, then one from the math book,
        // so the history holds exports for both courses for the filter checks.
        tap(view(wrongPage, R.id.questionBookFilterNameTv));
        pickInPopup(book, "小学语文阅读训练");
        settle("the reading book", () -> Screens.texts(wrongList).stream().noneMatch("小学数学思维启蒙"::equals));
        exportRows(book, wrongPage, 0);
        tap(view(wrongPage, R.id.wrongListCancelTv));
        tap(view(wrongPage, R.id.questionBookFilterNameTv));
        pickInPopup(book, "小学数学思维启蒙");
        settle("the math book", () -> Screens.texts(wrongList).stream().noneMatch("小学语文阅读训练"::equals));
        exportRows(book, wrongPage, 0, 1);
        // The store appends exports, so the last entry is the math export just made.
        JsonObject mathExport = outputs(child).get(outputs(child).size() - 1);

        TabLayout tabs = book.findViewById(R.id.questionBookTabLayout);
        tabs.getTabAt(2).select();
        Fragment page = page(book, 2);
        RecyclerView history = view(page, R.id.exportHistoryRv);
        // History pages hold 10 rows, so the first load shows at most 10 exports.
        settle("the exports listed", () -> history.getAdapter().getItemCount() == Math.min(10, outputs(child).size()));

        // 打开记录: 文档被打开 (WebView 加载它) 后红点消失, 标签上的未读数随之减少
        View newest = row(history, 0);
        // wrongHistoryDateTv holds the export's title, and titles reads the same view; newest
        // first puts the math export at the top.
        assertEquals(mathExport.get("title").getAsString(), ((TextView) newest.findViewById(R.id.wrongHistoryDateTv)).getText().toString());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.wrongHistoryRedPointView).getVisibility());
        tap(newest);
        openPaper(book, mathExport.get("title").getAsString());
        // Resuming makes the tab reload its lists, and the dot can only go once the page is
        // refetched.
        main.pause().resume();
        settle("the record read", () -> row(history, 0).findViewById(R.id.wrongHistoryRedPointView).getVisibility() == View.GONE);
        // Unread exports are counted from is_read in the store, and tab 2's badge must match that
        // count.
        long unread = outputs(child).stream().filter(o -> o.get("is_read").getAsInt() == 0).count();
        assertEquals(String.valueOf(unread), tabCount(tabs, 2));

        // 课程筛选与排序
        tap(view(page, R.id.exportHistoryFilterNameTv));
        pickInPopup(book, "小学语文阅读训练");
        // Exports are counted by searching the JSON text of their course_ids array for 101.
        long reading = outputs(child).stream().filter(o -> o.getAsJsonArray("course_ids").toString().contains("101")).count();
        settle("only exports with the reading book", () -> history.getAdapter().getItemCount() == Math.min(10, reading)
                && !titles(history).contains(mathExport.get("title").getAsString()));
        assertEquals("小学语文阅读训练", text(page, R.id.exportHistoryFilterNameTv));
        tap(view(page, R.id.exportHistoryFilterNameTv));
        // The course filter is set back to all books before sorting, so the sort is checked over
        // every export.
        pickInPopup(book, "全部书籍");
        tap(view(page, R.id.exportHistoryFilterSortTv));
        pickInPopup(book, "最早添加");
        // Expected order is update_time as a string, ties broken by wrong_id, first 10 titles.
        // With equal times this fixes which rows the page shows.
        List<String> oldestFirst = outputs(child).stream()
                .sorted(Comparator.comparing((JsonObject o) -> o.get("update_time").getAsString())
                        .thenComparingInt(o -> o.get("wrong_id").getAsInt()))
                .limit(10).map(o -> o.get("title").getAsString()).collect(Collectors.toList());
        settle("oldest export first", () -> titles(history).equals(oldestFirst));
        assertEquals("最早添加", text(page, R.id.exportHistoryFilterSortTv));

        // 删除: 未选择时提示; 勾选行时全选框跟随; 删除所选后记录消失
        tap(book.findViewById(R.id.questionBookExportTv));
        assertEquals(View.VISIBLE, view(page, R.id.exportHistoryDeleteLayout).getVisibility());
        tap(view(page, R.id.exportHistoryDeleteConformTv));
        assertEquals("请选择要删除的记录", ShadowToast.getTextOfLatestToast());
        CheckBox all = view(page, R.id.exportHistoryDeleteAllSelectedTv);
        int rows = history.getAdapter().getItemCount();
        // Ticking each row one by one must end with select-all checked, and unticking any one row
        // must clear it.
        for (int i = 0; i < rows; i++) {
            tap(row(history, i).findViewById(R.id.wrongHistoryCheckedTv));
        }
        assertTrue("select-all follows the rows", all.isChecked());
        tap(row(history, 0).findViewById(R.id.wrongHistoryCheckedTv));
        assertFalse(all.isChecked());
        int total = outputs(child).size();
        // Row 0 is the one left unticked, so it is the record expected to remain. For example,
        // with 5 rows shown, 4 are ticked and deleted, and the store shrinks by 4.
        String kept = titles(history).get(0);
        tap(view(page, R.id.exportHistoryDeleteConformTv));
        settle("the chosen records deleted", () -> outputs(child).size() == total - (rows - 1)
                && history.getAdapter().getItemCount() == 1);
        assertEquals(kept, titles(history).get(0));
    }

    @Test
    public void manualAddChoosesCourseAndSectionTicksQuestionsAndTheListShowsThem() throws Exception {
        QuestionBookActivity book = openQuestionBook();
        JsonObject child = store.children(member).get(0);
        tap(book.findViewById(R.id.questionBookManualExportIcon));
        // started takes the intent off the embedded tab activity, or off MainActivity when the tab
        // recorded none.
        Intent intent = started(book);
        assertEquals(ManualWrongListActivity.class.getName(), intent.getComponent().getClassName());
        // The manual-add screen is built from the captured intent, since Robolectric records the
        // start without launching it.
        ActivityController<ManualWrongListActivity> controller = Robolectric.buildActivity(ManualWrongListActivity.class, intent).setup();
        ManualWrongListActivity manual = controller.get();
        // The screen shows a loading popup while the course list is requested; waiting for it to
        // go means the courses have arrived.
        settle("the courses", () -> !loading(manual));
        tap(manual.findViewById(R.id.manualWrongSectionLayout));
        assertEquals("请先选择课程", ShadowToast.getTextOfLatestToast());

        tap(manual.findViewById(R.id.manualWrongCourseLayout));
        pickInWindow("口算速算天天练");
        RecyclerView list = manual.findViewById(R.id.manualWrongRv);
        // With only a course chosen, rows of all its sections are listed; shown lays the list out
        // first so rows beyond the first are bound.
        settle("the book's sections", () -> shown(list).contains("第1章 第1节") && shown(list).contains("第2章 第2节"));
        tap(manual.findViewById(R.id.manualWrongSectionLayout));
        pickInWindow("第2章 第1节");
        settle("one section", () -> shown(list).contains("第2章 第1节") && !shown(list).contains("第1章 第1节"));
        // The chosen section must hold exactly 4 questions in the seed data.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("口算速算天天练", ((TextView) manual.findViewById(R.id.manualWrongCourseTv)).getText().toString());
        assertEquals("第2章 第1节", ((TextView) manual.findViewById(R.id.manualWrongSectionTv)).getText().toString());

        tap(manual.findViewById(R.id.manualWrongSubmitTv));
        assertEquals("请选择要添加的题目", ShadowToast.getTextOfLatestToast());
        List<String> chosen = new ArrayList<>();
        // Rows 1 and 2 are ticked, and their titles kept. Each row is looked up again after the
        // tap, since row lays the list out anew and may rebind another holder.
        for (int position : new int[]{1, 2}) {
            View row = row(list, position);
            chosen.add(((TextView) row.findViewById(R.id.manualItemTitleTv)).getText().toString());
            tap(row);
            assertTrue(((CheckBox) row(list, position).findViewById(R.id.manualItemSelectedCB)).isChecked());
        }
        // Manual additions are type "2" wrongs, counted before submitting so the growth by exactly
        // two can be checked.
        int before = count(child, "2");
        tap(manual.findViewById(R.id.manualWrongSubmitTv));
        // On success the screen finishes itself, which is the signal the request was answered.
        settle("the questions added", manual::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 2, count(child, "2"));
        controller.pause().stop().destroy();

        // 回到错题本: 列表刷新, "手动添加"页列出刚加的题
        main.pause().resume();
        RecyclerView added = view(page(book, 1), R.id.questionBookRv);
        settle("the added questions listed", () -> Screens.texts(added).containsAll(chosen));
        assertEquals(String.valueOf(before + 2), tabCount(book.findViewById(R.id.questionBookTabLayout), 1));

        // 已在错题本中的题不再列出
        ManualWrongListActivity again = Robolectric.buildActivity(ManualWrongListActivity.class, intent).setup().get();
        settle("the courses", () -> !loading(again));
        tap(again.findViewById(R.id.manualWrongCourseLayout));
        pickInWindow("口算速算天天练");
        RecyclerView rest = again.findViewById(R.id.manualWrongRv);
        settle("the book's sections", () -> shown(rest).contains("第2章 第1节"));
        assertTrue(shown(rest).stream().noneMatch(chosen::contains));
        // The course lists two fewer rows than its 16, exactly the two now in the book.
        assertEquals(16 - 2, rest.getAdapter().getItemCount());
    }

    // ---- helpers ----

    /** Logs in, starts the main screen and taps its fourth tab, as a user does. */
    private QuestionBookActivity openQuestionBook() throws Exception {
        member = Session.login();
        // Written into the member's info before MainActivity is built, so the tab's first load
        // picks the first child.
        member.info.addProperty("curr_child_id", store.children(member).get(0).get("child_id").getAsInt());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        TabHost tabHost = main.get().findViewById(R.id.tabhost);
        // With the real TabHost shadow, tapping the fourth tab view runs TabHost's own switch and
        // starts the embedded activity.
        tap(tabHost.getTabWidget().getChildTabViewAt(3));
        View content = tabHost.getCurrentView().findViewById(R.id.questionBookTabLayout);
        // The embedded activity inflated the tab's content, so the content view's context is the
        // QuestionBookActivity itself.
        QuestionBookActivity book = (QuestionBookActivity) content.getContext();
        // Waits for three tabs, a first page with its view created and a non-empty first list;
        // until then page and view can return null.
        settle("the wrong types and first lists", () -> ((TabLayout) content).getTabCount() == 3
                && page(book, 0) != null && page(book, 0).getView() != null
                && ((RecyclerView) view(page(book, 0), R.id.questionBookRv)).getAdapter().getItemCount() > 0);
        return book;
    }

    /** Ticks the given rows in export mode, confirms, and waits for the share outcome. */
    private List<String> exportRows(QuestionBookActivity book, Fragment page, int... rows) throws Exception {
        RecyclerView list = view(page, R.id.questionBookRv);
        tap(book.findViewById(R.id.questionBookExportTv));
        CheckBox all = view(page, R.id.wrongListAllSelectedTv);
        // Export mode opens with every row ticked, so select-all is cleared first and only the
        // given rows are exported.
        if (all.isChecked()) {
            tap(all);
        }
        List<String> ids = new ArrayList<>();
        for (int i : rows) {
            tap(row(list, i).findViewById(R.id.wrongListCheckedTv));
        }
        JsonObject child = store.children(member).get(0);
        // Ids are found by matching each ticked row's text with the store's ti.title; every wrong
        // with that title is added, so duplicate titles yield more ids than rows.
        for (int i : rows) {
            String question = ((TextView) row(list, i).findViewById(R.id.wrongListContentTv)).getText().toString();
            for (JsonObject w : wrongs(child)) {
                if (w.getAsJsonObject("ti").get("title").getAsString().equals(question)) {
                    ids.add(w.get("wrong_id").getAsString());
                }
            }
        }
        int before = outputs(child).size();
        // Clears the last toast so the wait below cannot pass on a share toast left over from an
        // earlier export.
        ShadowToast.reset();
        tap(view(page, R.id.wrongListConformTv));
        settle("the export shared", () -> outputs(child).size() == before + 1 && "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        return ids;
    }

    /** Opens the paper screen the last click started and returns the page its WebView loads. */
    private String openPaper(QuestionBookActivity book, String title) throws Exception {
        settle("the paper screen started", () -> peekStarted(book) != null);
        Intent intent = started(book);
        assertEquals(StudyPaperWebActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<StudyPaperWebActivity> paper = Robolectric.buildActivity(StudyPaperWebActivity.class, intent).setup();
        assertEquals(title, ((TextView) paper.get().findViewById(R.id.webViewCenterTitleTv)).getText().toString());
        // ShadowWebView records the URL but loads nothing, so the page is fetched from that URL
        // directly once the screen is destroyed.
        ShadowWebView web = shadowOf((android.webkit.WebView) paper.get().findViewById(R.id.webView));
        String url = web.getLastLoadedUrl();
        paper.pause().stop().destroy();
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The start is recorded either on the embedded tab activity or on MainActivity, so both are
     * checked, the tab first; peek leaves the intent in place.
     */
    private Intent peekStarted(Activity book) {
        Intent intent = shadowOf(book).peekNextStartedActivity();
        return intent != null ? intent : shadowOf(main.get()).peekNextStartedActivity();
    }

    private Intent started(Activity book) {
        // Same order as peekStarted, but this call takes the intent off the list.
        Intent intent = shadowOf(book).getNextStartedActivity();
        return intent != null ? intent : shadowOf(main.get()).getNextStartedActivity();
    }

    /** Picks a row of the open filter drop-down (an XPopup layer on the screen). */
    private void pickInPopup(QuestionBookActivity book, String text) throws Exception {
        // The filter drop-down is an XPopup layer added to the screen's decor view, so texts and
        // the list are searched there.
        View decor = book.getWindow().getDecorView();
        settle("the drop-down showing " + text, () -> Screens.texts(decor).contains(text)
                && find(decor.findViewById(R.id.wrongFilterRv), text) != null);
        View item = find(decor.findViewById(R.id.wrongFilterRv), text);
        // The text's parent is the view that takes the row's click.
        tap(((View) item.getParent()));
        // Waits until the drop-down leaves the decor view, so the next pick cannot find rows of
        // this one.
        settle("the drop-down closed", () -> decor.findViewById(R.id.wrongFilterRv) == null);
    }

    /** Picks a row of the open list popup (a PopupWindow). */
    private static void pickInWindow(String text) throws Exception {
        // All three parts must hold: a popup was shown, it is still showing, and it holds the
        // text; any of them can be false for a few looper turns.
        settle("the popup showing " + text, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()
                && find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text) != null);
        View item = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        tap((View) item.getParent());
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        // Fails with the text sought instead of a NullPointerException inside tap.
        assertTrue("no view shows " + text, view != null);
        tap(view);
    }

    /** A user's pull: load more (up) or refresh (down), once the list is at rest. */
    private static void pull(SmartRefreshLayout refresh, boolean more) throws InterruptedException {
        // A new pull starts only from RefreshState.None, so it never overlaps the previous refresh
        // or load-more.
        settle("the list at rest", () -> refresh.getState() == RefreshState.None);
        if (more) {
            refresh.autoLoadMore();
        } else {
            refresh.autoRefresh();
        }
    }

    /** A user's tap; the looper then runs what the click posted (ButterKnife re-enables clicks). */
    private static void tap(View view) {
        view.performClick();
        // Runs what the click posted, including ButterKnife's re-enabling of clicks, so the next
        // tap is not dropped.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first TextView whose trimmed text equals the given text. A null
     * root, such as a findViewById miss, yields null.
     */
    private static View find(View root, String text) {
        if (root == null) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Loops the main looper (moving its clock on, for animations and delayed posts) until done. */
    private static void settle(String what, BooleanSupplier done) throws InterruptedException {
        // Each round moves the main looper's clock on by 100 ms, so animations and delayed posts
        // finish. The 15-second limit comes from Screens.idleUntil; a 300 ms delayed dismissal
        // takes about three rounds.
        Screens.idleUntil(what, () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    private static Fragment page(QuestionBookActivity book, int position) {
        ViewPager pager = book.findViewById(R.id.questionBookViewPager);
        // Returns null while the pager has no adapter or fewer pages than asked, so waits can poll
        // it before the pages exist.
        return pager.getAdapter() == null || pager.getAdapter().getCount() <= position ? null
                : ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T view(Fragment page, int id) {
        // The cast is unchecked: a view of the wrong type fails with ClassCastException where the
        // caller assigns it.
        return (T) page.getView().findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        // The list is scrolled to the position and laid out at a fixed 1080 by 4000 px; without a
        // layout no holder is bound and findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the screen still shows the loading popup of a request. */
    private static boolean loading(Activity activity) {
        // Only the decor view's direct children are checked, since that is where the loading popup
        // is added.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof LoadingPopupView) {
                return true;
            }
        }
        return false;
    }

    /** Every text of the list, all rows laid out. */
    private static List<String> shown(RecyclerView list) {
        // Laying out from row 0 binds as many rows as the 4000 px height holds; an empty list is
        // skipped, because row would find no holder.
        if (list.getAdapter().getItemCount() > 0) {
            row(list, 0);
        }
        return Screens.texts(list);
    }

    private static List<String> rowDates(RecyclerView list) {
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is laid out in turn, so the dates of every row are read, not just the
            // visible ones.
            dates.add(((TextView) row(list, i).findViewById(R.id.wrongListDateTv)).getText().toString());
        }
        return dates;
    }

    private static List<String> titles(RecyclerView history) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < history.getAdapter().getItemCount(); i++) {
            // In history rows this view shows the export's title.
            titles.add(((TextView) row(history, i).findViewById(R.id.wrongHistoryDateTv)).getText().toString());
        }
        return titles;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    private static String tabTitle(TabLayout tabs, int i) {
        // The tabs use custom views, so title and badge are read from views inside them.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabWrongTitleTv)).getText().toString();
    }

    private static String tabCount(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabWrongCountTv)).getText().toString();
    }

    private static int items(String html) {
        // The -1 limit keeps trailing empty pieces, so pieces minus one equals the count of
        // "<li>". For example, "<li>a<li>" splits into "", "a", "" and counts 2.
        return html.split("<li>", -1).length - 1;
    }

    private List<JsonObject> wrongs(JsonObject child) {
        // The store keys each child's wrongs by "wrongs:" plus the child's id.
        return store.list("wrongs:" + child.get("child_id").getAsString());
    }

    private int count(JsonObject child, String type) {
        // Types are compared as strings: "1" for practice wrongs and "2" for manual additions, as
        // the tests use them.
        return (int) wrongs(child).stream().filter(w -> w.get("type").getAsString().equals(type)).count();
    }

    private List<JsonObject> outputs(JsonObject child) {
        // Exports are kept under "wrong_outputs:" plus the child's id, in the order they were
        // added.
        return store.list("wrong_outputs:" + child.get("child_id").getAsString());
    }

    private static List<String> ids(JsonObject output) {
        List<String> ids = new ArrayList<>();
        // Ids are read as strings in the array's order, to compare with exportRows' list.
        output.getAsJsonArray("wrong_ids").forEach(e -> ids.add(e.getAsString()));
        return ids;
    }
}
