package unnamed;

import cn.weishequ.client2042837.PhoneGap;

public final class LaunchHolder implements Runnable {
    final PhoneGap gap;

    public LaunchHolder(PhoneGap gap) {
        this.gap = gap;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
