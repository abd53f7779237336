package indicator;

/**
 * The pager a DotsIndicator follows.
 */
public interface DotsPager {
    int getCount();

    int getCurrentItem();
}
