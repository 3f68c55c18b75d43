/*
 * Lists one folder's pictures as Item objects sorted by NameComparator, with paths kept as a
 * parallel list in the same order. onAttach takes the host as OnPathSelectedListener. onCreateView
 * picks the click listener from multiSelect, which starts false, so ItemClickListener is
 * installed. Each item's selected flag and the selectedKeys list are changed only through
 * toggleSelection and addSelectedImage.
 */
package com.briderix.star.instapic.photogrid.block;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Grid of the pictures in one folder, passed as the "folder" argument. The hosting activity
 * receives the tapped picture's path.
 */
public class PhotoPickerFragment extends Fragment {

    GridView listView;
    GridAdapter adapter;
    boolean loadImages = true;
    boolean multiSelect = false;
    OnPathSelectedListener pathListener;
    ArrayList paths = new ArrayList();
    ArrayList items = new ArrayList();
    private ArrayList selectedKeys = new ArrayList();

    ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
            .showImageOnLoading(R.drawable.loader)
            .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
            .showImageOnFail(android.R.drawable.ic_menu_gallery).build();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement
        // OnPathSelectedListener.
        pathListener = (OnPathSelectedListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_picker_grid, container, false);
        listView = (GridView) view.findViewById(R.id.picker_grid);

        // Needs arguments holding "folder", as PhotoPickerActivity.showAlbum sets them; without
        // arguments, getArguments() returns null here.
        loadItems(getArguments().getString("folder"));

        adapter = new GridAdapter(this, getActivity(), items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(multiSelect ? new ItemSelectListener(this) : new ItemClickListener(this));
        listView.setOnScrollListener(new ScrollStateListener(this));
        return view;
    }

    private void loadItems(String folder) {
        // Both lists are cleared first, so a repeated call rebuilds them rather than appending.
        items.clear();
        paths.clear();
        // Only the folder's own files are listed, not sub-folders. A null result leaves both lists
        // empty.
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && PhotoPickerActivity.isImage(f.getName())) {
                    Item item = new Item(this);
                    item.setTitle(f.getName());
                    item.setPath(f.getAbsolutePath());
                    // The absolute path doubles as the key, so keys are unique within the folder.
                    item.key = f.getAbsolutePath();
                    items.add(item);
                }
            }
        }
        Collections.sort(items, new NameComparator(this));
        // paths follows the sorted items, since ItemClickListener indexes it by grid position.
        for (int i = 0; i < items.size(); i++) {
            paths.add(((Item) items.get(i)).path);
        }
    }

    void toggleSelection(int position) {
        Item item = (Item) items.get(position);
        // Flips the flag in place and redraws the whole grid.
        item.setSelected(!item.isSelected());
        adapter.notifyDataSetChanged();
    }

    /**
     * Called after toggleSelection, so a key already kept is the one just deselected.
     */
    void addSelectedImage(String key) {
        // Works as a toggle on the list: a key already present is removed, otherwise it is added,
        // so two calls with the same key leave the list unchanged.
        if (selectedKeys.contains(key)) {
            selectedKeys.remove(key);
        } else {
            selectedKeys.add(key);
        }
    }
}
