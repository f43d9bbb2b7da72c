/*
 * Locks the send-code button during a countdown. onPreExecute disables the button. The background
 * step publishes the remaining seconds once a second, and onProgressUpdate writes each value into
 * the button text. onPostExecute re-enables the button and restores its text from a string
 * resource. The start value comes from the first execute argument.
 */
package unnamed;

import android.os.AsyncTask;

import cn.weishequ.client2042837.view.WeShopLoginView;

public final class SendCodeCountdownTask extends AsyncTask {
    SendCodeCountdownTask(WeShopLoginView weShopLoginView) {
        this.loginView = weShopLoginView;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // The varargs array must be an Integer array; SendCodeClickListener passes one holding 60.
        return countdown((Integer[]) params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        WeShopLoginView.getSendCodeButton(this.loginView).setEnabled(true);
        WeShopLoginView.getSendCodeButton(this.loginView).setText(2131165630);
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {
        Integer[] seconds = (Integer[]) values;
        // The resource text carries "#", which is replaced by the seconds left; with 60 the first
        // text shows 60 in place of "#".
        WeShopLoginView.getSendCodeButton(this.loginView).setText(WeShopLoginView.getActivity(this.loginView).getString(2131165609).replace("#", String.valueOf(seconds[0])));
    }

    @Override
    protected final void onPreExecute() {
        WeShopLoginView.getSendCodeButton(this.loginView).setEnabled(false);
    }

    // Publishes the remaining seconds once per second down to zero
    private Void countdown(Integer... seconds) {
        // From a start value of 60 the loop publishes 60 down to 0, which is 61 updates and about
        // 61 seconds before the button comes back.
        int countdown = seconds[0].intValue();

        while (countdown >= 0) {
            publishProgress(new Integer[]{Integer.valueOf(countdown)});

            try {
                Thread.sleep(1000);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }

            countdown--;
        }

        return null;
    }

    private WeShopLoginView loginView;
}
