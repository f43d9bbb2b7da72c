package unnamed;

public final class RemoveFavoriteTask implements Runnable {
    final ListActionChoiceListener owner;

    public RemoveFavoriteTask(ListActionChoiceListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            FavoriteResult result = ApiClient.removeFavorite(owner.state.host.context, owner.state.item.id, 0);
            if (result.status.success) {
                owner.state.host.activity.runOnUiThread(new ListEmptyUpdater(this));
                owner.state.host.activity.runOnUiThread(new RemoveFavoriteResultRunnable(this, result));
            } else {
                owner.state.host.activity.runOnUiThread(() -> ActionDispatcher.showError(owner.state.host.activity, result.status.message, result.status));
            }
        } catch (Exception e) {
            Logger.error("ZhuiDebug", "list action", e);
        }
    }
}
