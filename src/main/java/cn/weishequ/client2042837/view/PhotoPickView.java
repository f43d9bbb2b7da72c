/*
 * Lists the regular files of the folder passed in the launching intent as a multiple-choice list
 * and ticks the ones already chosen. On Done it hands the ticked paths back through the activity
 * result and closes the activity.
 */
package cn.weishequ.client2042837.view;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import unnamed.PhotoItem;

/**
 * The photo picker (action 200007): the pictures of the folder "CoverInfo" to tick; Done returns them as "SelectedPics"
 * (result 50000), each a local photo (type 1) to upload, then the add cell (type 3).
 */
public class PhotoPickView extends LinearLayout {
    public PhotoPickView(BaseActivity activity) {
        super(activity);
        setOrientation(VERTICAL);
        final ArrayList<String> paths = new ArrayList<String>();
        // listFiles gives null when the folder is not a readable directory; the loop's null check
        // then leaves paths empty and the list blank.
        File[] files = ((File) activity.getIntent().getSerializableExtra("CoverInfo")).listFiles();
        // Subfolders are skipped. Rows follow whatever order listFiles returns, and ticked rows
        // are read back later by this same index.
        for (int i = 0; files != null && i < files.length; i++)
            if (files[i].isFile())
                paths.add(files[i].getPath());
        final ListView list = new ListView(activity);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_multiple_choice, paths));
        // Earlier picks are matched by path, so a pick whose file is gone, or the empty-path
        // trailing entry, ticks nothing.
        ArrayList<PhotoItem> selected = activity.getIntent().getParcelableArrayListExtra("SelectedPics");
        for (int i = 0; selected != null && i < selected.size(); i++)
            if (paths.contains(selected.get(i).path))
                list.setItemChecked(paths.indexOf(selected.get(i).path), true);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(activity);
        done.setText(R.string.we_shop_done);
        done.setOnClickListener(view -> {
            ArrayList<PhotoItem> picked = new ArrayList<PhotoItem>();
            for (int i = 0; i < paths.size(); i++)
                if (list.isItemChecked(i))
                    picked.add(photo(1, paths.get(i)));
            // The type-3 entry is appended after the ticked photos even when none is ticked, so
            // the result is never empty: ticking two files gives three items.
            picked.add(photo(3, ""));
            activity.setResult(50000, new Intent().putParcelableArrayListExtra("SelectedPics", picked));
            activity.finish();
        });
        addView(done);
    }

    private static PhotoItem photo(int type, String path) {
        PhotoItem photo = new PhotoItem();
        photo.type = type;
        photo.path = path;
        // Only type 1 is deletable: photo(1, p) gives 1, photo(3, "") gives 0.
        photo.deletable = type == 1 ? 1 : 0;
        return photo;
    }
}
