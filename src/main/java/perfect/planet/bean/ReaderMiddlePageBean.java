/*
 * Gson-mapped data model with a start chapter, an integer read from the key switch, and a ShowBean
 * grouping three sections. Each section carries rank, showId and showNum, and the hot and
 * recommend sections also carry a list of SeraBookInfo. The types have only getters and setters,
 * so absent keys leave Java defaults: 0 for ints and null for objects and lists.
 */
package perfect.planet.bean;

import com.cyririx.lib.bean.SeraBookInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReaderMiddlePageBean {

    /**
     * Null until set or filled from input, so callers reading sections through it must check for
     * null first.
     */
    private ShowBean show;

    /**
     * Defaults to 0 when the key is absent, which callers cannot tell apart from an explicit 0.
     */
    private int startChapter;

    /**
     * switch is a Java keyword, so the field is named switchX and the annotation binds it to the
     * key switch both when reading and when writing.
     */
    @SerializedName("switch")
    private int switchX;

    public ShowBean getShow() {
        return show;
    }

    public int getStartChapter() {
        return startChapter;
    }

    public int getSwitchX() {
        return switchX;
    }

    public void setShow(ShowBean show) {
        this.show = show;
    }

    public void setStartChapter(int startChapter) {
        this.startChapter = startChapter;
    }

    public void setSwitchX(int switchX) {
        this.switchX = switchX;
    }

    /**
     * Each of the three sections is read from the key matching its field name, since none carries
     * a SerializedName, and any of them may be null.
     */
    public static class ShowBean {
        private DiscountBean discount;
        private HotBookBean hotBook;
        private RecommendBookBean recommendBook;

        public DiscountBean getDiscount() {
            return discount;
        }

        public HotBookBean getHotBook() {
            return hotBook;
        }

        public RecommendBookBean getRecommendBook() {
            return recommendBook;
        }

        public void setDiscount(DiscountBean discount) {
            this.discount = discount;
        }

        public void setHotBook(HotBookBean hotBook) {
            this.hotBook = hotBook;
        }

        public void setRecommendBook(RecommendBookBean recommendBook) {
            this.recommendBook = recommendBook;
        }

        /**
         * The only section without a book list.
         */
        public static class DiscountBean {

            private int rank;
            private int showId;
            private int showNum;

            public int getRank() {
                return rank;
            }

            public int getShowId() {
                return showId;
            }

            public int getShowNum() {
                return showNum;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setShowId(int showId) {
                this.showId = showId;
            }

            public void setShowNum(int showNum) {
                this.showNum = showNum;
            }
        }

        public static class RecommendBookBean {

            /**
             * The getter returns this same list reference, so changes made through it alter the
             * bean.
             */
            private List<SeraBookInfo> bookList;

            private int rank;
            private int showId;
            private int showNum;

            public List<SeraBookInfo> getBookList() {
                return bookList;
            }

            public int getRank() {
                return rank;
            }

            public int getShowId() {
                return showId;
            }

            public int getShowNum() {
                return showNum;
            }

            public void setBookList(List<SeraBookInfo> bookList) {
                this.bookList = bookList;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setShowId(int showId) {
                this.showId = showId;
            }

            public void setShowNum(int showNum) {
                this.showNum = showNum;
            }
        }

        /**
         * Same fields as RecommendBookBean; keeping them as separate types lets each section hold
         * its own values under its own key.
         */
        public static class HotBookBean {

            private List<SeraBookInfo> bookList;

            private int rank;
            private int showId;
            private int showNum;

            public List<SeraBookInfo> getBookList() {
                return bookList;
            }

            public int getRank() {
                return rank;
            }

            public int getShowId() {
                return showId;
            }

            public int getShowNum() {
                return showNum;
            }

            public void setBookList(List<SeraBookInfo> bookList) {
                this.bookList = bookList;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setShowId(int showId) {
                this.showId = showId;
            }

            public void setShowNum(int showNum) {
                this.showNum = showNum;
            }
        }

    }
}
