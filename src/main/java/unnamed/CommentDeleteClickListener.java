/*
 * Click listener that starts a CommentDeleteTask on a new thread on each click and gives that task
 * the adapter, the comment and the row position.
 */
package unnamed;

import android.view.View;

public final class CommentDeleteClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;
    final CommentItem comment;
    final int position;

    CommentDeleteClickListener(CommentListAdapter adapter, CommentItem comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        new Thread(new CommentDeleteTask(this)).start();
    }
}
