package unnamed

/**
 * One section of the home feed (HomeFeed / HomeSection dispatch on its kind: BookGroupSection,
 * BookRowSection, FeaturedSection, CategoriesSection, PromoSection, CharactersSection,
 * ThemesSection implement it); the feed's callbacks hand it back to say which section was used.
 */
interface HomeSectionItem
