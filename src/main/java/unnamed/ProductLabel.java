package unnamed;

/**
 * A product's upcoming status: nothing upcoming (NoLabel), one format upcoming on one date
 * (SingleDateUpcoming: EbookInfo, AudiobookUpcoming), or both formats upcoming (on the same date,
 * BothFormatsSameDateUpcoming, or on two dates, BothFormats).
 */
public abstract class ProductLabel {
}
