/*
 * Scans external storage in onCreate and adds one ItemInfo per picture folder to albums. That list
 * feeds both the grid adapter and the click handler, by position. Tapping an album swaps a
 * PhotoPickerFragment into picker_container and hides the grid. The fragment answers through
 * onPathSelected, which ends with RESULT_OK. Back ends with RESULT_CANCELED, even while a folder
 * is open.
 */
package com.briderix.star.instapic.photogrid.block;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.a.squre.star.a.ItemInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * Lists the folders of external storage that hold pictures; tapping one shows its pictures in a
 * PhotoPickerFragment, and the chosen picture's path is returned under "path".
 */
public class PhotoPickerActivity extends Activity implements OnPathSelectedListener {

    private GridView albumGrid;
    /**
     * A raw list of ItemInfo, filled before the adapter is created; grid positions index into it.
     */
    private ArrayList albums;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_picker);

        albums = new ArrayList();
        // Recurses through the whole storage tree on the main thread before the grid is shown.
        findAlbums(Environment.getExternalStorageDirectory());

        albumGrid = (GridView) findViewById(R.id.album_grid);
        albumGrid.setAdapter(new PhotoGridAdapter(this, R.layout.vivoabc, albums));
        albumGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showAlbum((ItemInfo) albums.get(position));
            }
        });
    }

    private void showAlbum(ItemInfo album) {
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        Bundle args = new Bundle();
        // The fragment reads this key in onCreateView to decide which folder to list.
        args.putString("folder", album.getFolder());
        fragment.setArguments(args);
        getFragmentManager().beginTransaction().replace(R.id.picker_container, fragment).commit();
        albumGrid.setVisibility(View.GONE);
    }

    /**
     * Adds dir as an album when it directly holds a picture, then walks its sub-folders. Entries
     * are visited by name, ignoring case, so the cover is the first picture by name.
     */
    private void findAlbums(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a folder that can't be read, which ends this branch.
        if (files == null) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        for (File f : files) {
            if (f.isFile() && isImage(f.getName())) {
                albums.add(new ItemInfo(dir.getName(), f.getAbsolutePath(), dir.getAbsolutePath()));
                // Example: with b.png and A.jpg in one folder, the ignore-case sort puts A.jpg
                // first, so A.jpg becomes the cover. The break keeps one entry per folder.
                break;
            }
        }
        // A folder is added before its sub-folders, so albums come out depth-first in name order.
        for (File f : files) {
            if (f.isDirectory()) {
                findAlbums(f);
            }
        }
    }

    static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.US);
        // Only the extension is checked. Locale.US keeps the lower-casing independent of the
        // device language.
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
    }

    @Override
    public void onPathSelected(String path) {
        setResult(RESULT_OK, new Intent().putExtra("path", path));
        finish();
    }

    @Override
    protected void onDestroy() {
        ((PhotoGridAdapter) albumGrid.getAdapter()).releaseResources();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
