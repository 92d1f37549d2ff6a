/*
 * Lists four help articles, each built from the same index in the titles, links and icons arrays,
 * and lets the search view filter them by title. Tapping a row opens the article's link in
 * Correction_WebActivity and then shows an interstitial ad. Each onCreate replaces the static
 * allLinks with the new list and loads a native ad into the banner layout.
 */
package com.landelio.app.newmojguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import app.ads.AllDataLinkAdListener;
import app.ads.ProgramItem;
import app.ads.ProgramListAdapter;
import app.ads.exit.InterstitialAdHelper;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.Locale;

public class alldatalink extends Activity implements SearchView.OnQueryTextListener {
    /**
     * Shared across instances and reassigned to the newly built list each time onCreate runs.
     */
    public static ArrayList<ProgramItem> allLinks = new ArrayList<>();
    public ProgramListAdapter adapter;
    public ImageView backButton;
    /**
     * Indexed in parallel with titles and links, so each array needs at least as many entries as
     * titles.
     */
    public int[] icons = new int[]{R.drawable.search, R.drawable.search, R.drawable.search, R.drawable.search};
    public Handler handler = new Handler();
    public String[] links = new String[]{"http://blog.example/2020/07/moj-short-videos-app-in-hindi.html", "http://blog.example/2020/07/how-to-create-account-in-moj-short.html", "http://blog.example/2020/07/is-it-similar-to-tik-tok.html", "http://blog.example/2020/07/about-moj-short-videos-app.html"};
    public ListView listView;
    public Runnable resumeTask = new DelayedTask();
    public String[] titles = new String[]{"Moj Short Video In Hindi", "How to create account in moj short video app", "Is it similar to tik tok", "About moj short video app"};

    public class BackClickListener implements View.OnClickListener {
        public BackClickListener() {
        }

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    public class DelayedTask implements Runnable {
        @Override
        public void run() {
        }

    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Show only the items whose title contains the query; an empty query shows all
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        adapter.filteredItems.clear();
        if (lowerQuery.length() == 0) {
            adapter.filteredItems.addAll(adapter.allItems);
        } else {
            // For example, typing "Tik" becomes "tik", and only "Is it similar to tik tok"
            // contains it, so one row is left.
            for (ProgramItem item : adapter.allItems) {
                if (item.title.toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                    adapter.filteredItems.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Returning false lets the SearchView carry out its default handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing extra, since filtering already happens on each text change.
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.link_layout);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.add_banner_layout11);
        NativeAd nativeAd = new NativeAd(this, getString(R.string.fb_native));
        nativeAd.setAdListener(new AllDataLinkAdListener(this, linearLayout, nativeAd));
        nativeAd.loadAd();
        ArrayList<ProgramItem> items = new ArrayList<>();
        int i = 0;
        // The loop ends only when i reaches the titles length. The view setup in that branch runs
        // once, after all items are added, and then returns.
        while (true) {
            String[] titleArray = this.titles;
            if (i >= titleArray.length) {
                allLinks = items;
                this.backButton = (ImageView) findViewById(R.id.ic_back);
                this.backButton.setOnClickListener(new BackClickListener());
                this.listView = (ListView) findViewById(R.id.list_item);
                // The adapter gets the same list just stored in allLinks.
                this.adapter = new ProgramListAdapter(this, allLinks);
                this.listView.setTextFilterEnabled(true);
                this.listView.setAdapter(this.adapter);
                this.listView.setOnItemClickListener(new ItemClickListener());
                ((SearchView) findViewById(R.id.search_view)).setOnQueryTextListener(this);
                return;
            }
            // The titles array sets the count, so a shorter links or icons array would throw
            // ArrayIndexOutOfBoundsException here.
            items.add(new ProgramItem(titleArray[i], this.links[i], this.icons[i]));
            i++;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.handler.postDelayed(this.resumeTask, 4000);
    }

    public class ItemClickListener implements AdapterView.OnItemClickListener {
        public ItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Intent intent = new Intent(alldatalink.this.getApplicationContext(), Correction_WebActivity.class);
            // The position is looked up in filteredItems, the list onQueryTextChange narrows,
            // rather than in allLinks.
            intent.putExtra("Link", adapter.filteredItems.get(position).url);
            intent.putExtra("name", adapter.filteredItems.get(position).title);
            // Request code 100 identifies this launch in any result that comes back.
            alldatalink.this.startActivityForResult(intent, 100);
            // The interstitial is requested right after the web screen is started, not after it
            // closes.
            InterstitialAdHelper.showInterstitial(alldatalink.this);
        }
    }
}
