/*
 * Shows one folder at a time in a plain list, starting at external storage. files holds the File
 * behind each row in the same order as the adapter's labels, so a clicked index maps straight to
 * its File. Folders open in place, and picking a file ends the screen with RESULT_OK and its path.
 */
package com.obvator.yjzhaofang.yunxin.file.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvator.yjzhaofang.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks a file to send in a chat (FileAction): lists the storage folders, "..." goes up, a file
 * returns its path as EXTRA_DATA_PATH.
 */
public class FileBrowserActivity extends AppCompatActivity {
    private static final String EXTRA_DATA_PATH = "EXTRA_DATA_PATH";
    private static final String PARENT = "...";

    /**
     * Kept parallel to the adapter: row i of the list is files.get(i).
     */
    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * The top folder gets no "..." row, so the user cannot walk above it.
     */
    private File root;

    public static void startActivityForResult(Activity activity, int reqCode) {
        activity.startActivityForResult(new Intent(activity, FileBrowserActivity.class), reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_browser_activity);
        ListView listView = findViewById(R.id.lv_file_browser);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> open(files.get(position)));
        root = Environment.getExternalStorageDirectory();
        show(root);
    }

    private void open(File file) {
        if (file.isDirectory()) {
            show(file);
        } else {
            // The caller reads the chosen path under EXTRA_DATA_PATH in onActivityResult.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_DATA_PATH, file.getPath()));
            finish();
        }
    }

    private void show(File dir) {
        files.clear();
        adapter.clear();
        // Outside the root, the first row is the parent folder, labelled "...".
        if (!dir.equals(root)) {
            files.add(dir.getParentFile());
            adapter.add(PARENT);
        }
        // listFiles returns null for an unreadable folder, which then shows only the parent row.
        File[] children = dir.listFiles();
        if (children != null) {
            // Entries sort by path, so names are in the platform's path order, which is
            // case-sensitive on Android.
            Arrays.sort(children);
            for (File child : children) {
                // Hidden entries get neither a row nor a File, which keeps the two lists aligned.
                if (!child.isHidden()) {
                    files.add(child);
                    // Folders get a trailing "/" so they can be told apart from files.
                    adapter.add(child.isDirectory() ? child.getName() + "/" : child.getName());
                }
            }
        }
    }
}
