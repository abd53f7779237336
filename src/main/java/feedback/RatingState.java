package feedback;

/**
 * The number of stars chosen in a rating row (FavRatingClickListener fills it).
 */
public final class RatingState {
    public int value;
}
