/*
 * Shows a searchable list of the fifteen solution chapter titles and opens the tapped one in
 * Web_View. onCreate fills mData from Constants Chapter_0 to Chapter_14 and gives that list object
 * to NineAdapter. A tap sends the title at the tapped position as the "Titles" extra. The toolbar
 * search box drives the adapter's filter. The filter clears and refills this same mData, so the
 * position passed to the click handler always matches what is on screen.
 */
package com.sybevan.a9mathsolution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Math_Solution extends AppCompatActivity {

    /**
     * The same List instance the adapter displays and filters, so it changes whenever the search
     * text changes.
     */
    List<String> mData;
    private RecyclerView chapterRecyclerView;
    NineAdapter nineAdapter;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math__solution);

        context = this;

        // Set Action Bar
        Toolbar toolbar = findViewById(R.id.ToolbarAnother);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        chapterRecyclerView = findViewById(R.id.PythonTutorials);

        // Titles are added in chapter order, which is the row order shown when the search box is
        // empty.
        mData = new ArrayList<>();
        mData.add(Constants.Chapter_0);
        mData.add(Constants.Chapter_1);
        mData.add(Constants.Chapter_2);
        mData.add(Constants.Chapter_3);
        mData.add(Constants.Chapter_4);
        mData.add(Constants.Chapter_5);
        mData.add(Constants.Chapter_6);
        mData.add(Constants.Chapter_7);
        mData.add(Constants.Chapter_8);
        mData.add(Constants.Chapter_9);
        mData.add(Constants.Chapter_10);
        mData.add(Constants.Chapter_11);
        mData.add(Constants.Chapter_12);
        mData.add(Constants.Chapter_13);
        mData.add(Constants.Chapter_14);


        chapterRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        chapterRecyclerView.setHasFixedSize(true);
        // mData.get(position) is evaluated on each click, so it picks the title from the current
        // filtered contents rather than the full list.
        nineAdapter = new NineAdapter(context, mData, new TitleClickListner() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(context, Web_View.class);
                // The "Titles" key and the exact title text are what Web_View matches to choose a
                // solution PDF.
                intent.putExtra("Titles", mData.get(position));
                startActivity(intent);

            }
        });
        chapterRecyclerView.setAdapter(nineAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both list screens inflate the same menu resource and look up the same Search item.
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem searchItem = menu.findItem(R.id.Search);
        SearchView search = (SearchView)searchItem.getActionView();
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView treat submission in its default way, because
                // results already update on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change of the query text starts a new filtering pass. Clearing the box
                // restores all fifteen rows.
                nineAdapter.getFilter().filter(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
