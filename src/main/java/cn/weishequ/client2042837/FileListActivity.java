/*
 * Browses external storage as a list. show swaps the folder, the files array and the adapter
 * together, so the position of a tap always indexes the array behind the list on screen. The
 * result Intent is the one that started this activity, with the chosen file set as its data.
 */
package cn.weishequ.client2042837;

import android.app.ListActivity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

/** Lists the files of external storage; a folder opens, a file is the result (its Uri as the Intent's data). */
public class FileListActivity extends ListActivity {
    private File folder;
    private File[] files;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(Environment.getExternalStorageDirectory());
    }

    private void show(File dir) {
        folder = dir;
        files = dir.listFiles();
        // listFiles returns null for an unreadable path or one that is not a folder; the empty
        // array then shows an empty list.
        if (files == null)
            files = new File[0];
        // File compares by path, so entries sort by name within one folder. The names are built
        // after sorting so they stay aligned with files.
        Arrays.sort(files);
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++)
            names[i] = files[i].getName() + (files[i].isDirectory() ? "/" : "");
        setTitle(folder.getPath());
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        if (files[position].isDirectory()) {
            show(files[position]);
        } else {
            setResult(RESULT_OK, getIntent().setData(Uri.fromFile(files[position])));
            finish();
        }
    }
}
