package unnamed;

public final class ListLoadHolder implements Runnable {
    final ListActionChoiceListener owner;

    public ListLoadHolder(ListActionChoiceListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
