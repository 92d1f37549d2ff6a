/*
 * Robolectric tests for the article list (alldatalink) and the article reader
 * (Correction_WebActivity). The list tests check four rows with icon and title, and a
 * case-insensitive search from the search view. They also check that a tap after a search sends
 * the filtered item's link and title to the reader, and that both back paths finish the list. The
 * reader tests drive the WebView's client through its shadow: they finish a page load to hide the
 * progress bar, and they feed SSL errors to check the dialog text and that the handler is
 * cancelled.
 */
package com.landelio.app.newmojguide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.SearchView;
import android.widget.TextView;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    private static final String LINK = "https://blog.example/article.html";

    /**
     * Runs the full setup lifecycle with a VIEW intent whose Link extra is LINK, the address the
     * reader is expected to load.
     */
    private static Correction_WebActivity reader() {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("Link", LINK);
        return Robolectric.buildActivity(Correction_WebActivity.class, intent).setup().get();
    }

    @Test
    public void listShowsFourArticlesWithIconAndTitle() {
        alldatalink list = Robolectric.setupActivity(alldatalink.class);
        ListAdapter adapter = list.listView.getAdapter();
        assertEquals(4, adapter.getCount());
        // A null convertView makes the adapter inflate a fresh row, here for the fourth item.
        View row = adapter.getView(3, null, list.listView);
        assertEquals(list.titles[3], ((TextView) row.findViewById(R.id.program_title)).getText().toString());
        ImageView icon = row.findViewById(R.id.program_icon);
        // getCreatedFromResId reports which drawable resource the icon was set from.
        assertEquals(R.drawable.search, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchFiltersByTitleIgnoringCase() {
        alldatalink list = Robolectric.setupActivity(alldatalink.class);
        SearchView search = list.findViewById(R.id.search_view);
        // The query is set without submitting, so filtering must happen on the text change alone.
        // ACCOUNT in capitals still matches exactly one title, the second.
        search.setQuery("ACCOUNT", false);
        assertEquals(1, list.listView.getAdapter().getCount());
        assertEquals(list.titles[1], list.adapter.filteredItems.get(0).title);
        search.setQuery("no such article", false);
        assertEquals(0, list.listView.getAdapter().getCount());
        // An empty query must bring back all four items.
        search.setQuery("", false);
        assertEquals(4, list.listView.getAdapter().getCount());
    }

    @Test
    public void tapAfterSearchOpensTheTappedArticleThenAnInterstitial() {
        alldatalink list = Robolectric.setupActivity(alldatalink.class);
        ((SearchView) list.findViewById(R.id.search_view)).setQuery("similar", false);
        list.listView.performItemClick(null, 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Correction_WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(list.links[2], intent.getStringExtra("Link"));
        assertEquals(list.titles[2], intent.getStringExtra("name"));
        // Only checks that some dialog is showing after the tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void listLeavesByBackIconOrKey() {
        alldatalink list = Robolectric.setupActivity(alldatalink.class);
        // Both the ic_back icon and the back key must finish the screen. A fresh activity is used
        // for the key because the first one is already finishing.
        list.findViewById(R.id.ic_back).performClick();
        assertTrue(list.isFinishing());
        alldatalink again = Robolectric.setupActivity(alldatalink.class);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void readerLoadsItsLinkHidesProgressWhenDoneAndBackFinishes() {
        Correction_WebActivity web = reader();
        ShadowWebView shadow = shadowOf(web.webView);
        assertEquals(LINK, shadow.getLastLoadedUrl());
        // JavaScript enabled and built-in zoom off are both part of what the reader must set.
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertFalse(web.webView.getSettings().getBuiltInZoomControls());
        // The bar stays visible until the client's onPageFinished runs.
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
        shadow.getWebViewClient().onPageFinished(web.webView, LINK);
        assertEquals(View.GONE, web.progressBar.getVisibility());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    /**
     * Records whether the page's client called proceed or cancel, so the answer can be read
     * without a real WebView.
     */
    static class RecordingHandler extends SslErrorHandler {
        String answer;

        @Override
        public void proceed() {
            answer = "proceed";
        }

        @Override
        public void cancel() {
            answer = "cancel";
        }
    }

    /**
     * Builds an SslError of the given kind for LINK, with a certificate named site by issuer and
     * valid from now to now. It passes the error to the reader's client and returns the alert that
     * must appear with the title SSL Certificate Error.
     */
    private static AlertDialog sslError(Correction_WebActivity web, int kind, RecordingHandler handler) {
        SslError error = new SslError(kind, new SslCertificate("site", "issuer", new Date(), new Date()), LINK);
        shadowOf(web.webView).getWebViewClient().onReceivedSslError(web.webView, handler, error);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SSL Certificate Error", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void sslErrorTellsWhyAndNeverOpensThePage() {
        Correction_WebActivity web = reader();
        RecordingHandler expired = new RecordingHandler();
        AlertDialog dialog = sslError(web, SslError.SSL_EXPIRED, expired);
        assertEquals("The certificate has expired. The page can't be opened safely.", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the button's posted click handling has reached the handler
        // before its answer is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("cancel", expired.answer);

        RecordingHandler notYetValid = new RecordingHandler();
        dialog = sslError(web, SslError.SSL_NOTYETVALID, notYetValid);
        assertEquals("The certificate is not yet valid. The page can't be opened safely.", shadowOf(dialog).getMessage().toString());
        // This time the negative button is pressed, and it too must cancel.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("cancel", notYetValid.answer);
    }
}
