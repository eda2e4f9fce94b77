package unnamed;

/**
 * Kind of a book card section list, from the section's "type": product_recommendations, series,
 * author or narrator (LambdaDispatcher2 reads it under the name ContentSection).
 */
public enum SectionType {
    RECOMMENDATIONS,
    SERIES,
    AUTHOR,
    NARRATOR
}
