/*
 * Runs off the UI thread to remove a listed item from favorites through ApiClient, then posts the
 * outcome to the UI thread. On success it posts an empty-list update followed by a result
 * runnable, and otherwise an error dialog with the status message.
 */
package unnamed;

public final class RemoveFavoriteTask implements Runnable {
    final ListActionChoiceListener owner;

    public RemoveFavoriteTask(ListActionChoiceListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            FavoriteResult result = ApiClient.removeFavorite(owner.clickListener.host.context, owner.clickListener.item.id, 0);
            if (result.status.success) {
                owner.clickListener.host.activity.runOnUiThread(new ListEmptyUpdater(this));
                owner.clickListener.host.activity.runOnUiThread(new RemoveFavoriteResultRunnable(this, result));
            } else {
                owner.clickListener.host.activity.runOnUiThread(() -> ActionDispatcher.showError(owner.clickListener.host.activity, result.status.message, result.status));
            }
        } catch (Exception e) {
            // Any failure, network or parse, is only logged, and the user sees no dialog in that
            // case.
            Logger.error("ZhuiDebug", "list action", e);
        }
    }
}
