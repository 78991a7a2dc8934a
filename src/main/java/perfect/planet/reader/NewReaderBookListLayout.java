/*
 * Shows a vertical list of books on a reader middle page, with the books chosen by brand through
 * MiddlePageManager. updateData stores the chapter, page and layout type that onBookClick later
 * reports to analytics. It also fills the adapter with at most type books or hides the list. setBg
 * picks which corners are rounded. setMode switches the container and title colours and passes the
 * mode on to the adapter.
 */
package perfect.planet.reader;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyririx.lib.bean.SeraBookInfo;
import org.greenrobot.eventbus.EventBus;
import com.cyririx.lib.event.EventClick;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.Screen;

import java.util.ArrayList;
import java.util.List;

import app.nav.BrandConfig;
import app.nav.MiddlePageManager;

import perfect.planet.bean.中间页;
import perfect.planet.databinding.NewReaderBookListBinding;

public class NewReaderBookListLayout extends FrameLayout {

    List<SeraBookInfo> bookList;
    private 中间页 middlePage;
    private Context context;
    NewReaderBookListBinding binding;
    MiddleBookAdapter adapter;
    /**
     * These four values are written by updateData and read by onBookClick; before the first
     * updateData they are all 0.
     */
    int chapterIndex;
    int middlePageId;
    int layoutType;
    int pageIndex;
    public NewReaderBookListLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = NewReaderBookListBinding.inflate(LayoutInflater.from(context), this);
        adapter = new MiddleBookAdapter(this.context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.bookRv.setLayoutManager(linearLayoutManager);
        binding.bookRv.setAdapter(adapter);

        // Each row click reaches onBookClick with the adapter position and that row's book.
        adapter.setOnItemClickListener((pos, bookInfo) -> onBookClick(pos, bookInfo));
    }

    private void onBookClick(int pos, SeraBookInfo bookInfo) {

        // The click event is posted on every click, before any brand check, so it is sent even
        // when no analytics call below matches.
        EventBus.getDefault().post(new EventClick("阅读器-中间页-书籍列表-书籍点击", bookInfo.id));

        // For the primary brand, only layoutType 2 or 3 is reported, each with a fixed label. For
        // the secondary brand, the label is built from middlePage's content, and nothing is
        // reported while middlePage is null. Exceptions are swallowed so a failed report doesn't
        // break the click.
        try {
            if (BrandConfig.instance.isPrimaryBrand()) {
                if (layoutType == 2) {
                    SeraAnalytics.get().中间页点击("recommended_book",chapterIndex,pageIndex,"");
                }else if (layoutType == 3) {
                    SeraAnalytics.get().中间页点击("feature_book",chapterIndex,pageIndex,"");
                }
            }else if (BrandConfig.instance.isSecondaryBrand()){
                if (middlePage != null) {
                    SeraAnalytics.get().中间页点击("middle_page_book_"+middlePage.getContent(),chapterIndex,pageIndex,"");
                }
            }

        }catch (Exception e){}
    }


    public void updateData(int middlePageId, boolean hasTitle, int type, int layoutType, int chapterIndex, int pageIndex) {
        this.middlePageId = middlePageId;
        this.chapterIndex = chapterIndex;
        this.layoutType = layoutType;
        this.pageIndex = pageIndex;
        if (hasTitle) {
            binding.title.setVisibility(VISIBLE);
        }else {
            binding.title.setVisibility(GONE);
        }


        // For the primary brand, the list is chosen by layoutType. For the secondary brand, the
        // page is looked up by id and the list is hidden if the page is missing. Any other brand
        // hides the list and leaves the adapter's earlier data in place.
        if (BrandConfig.instance.isPrimaryBrand()) {
            bookList = MiddlePageManager.INSTANCE.getBooksForType(layoutType);
        }else if (BrandConfig.instance.isSecondaryBrand()) {
            middlePage = MiddlePageManager.INSTANCE.getMiddlePage(middlePageId);
            if (middlePage == null) {
                binding.bookListLay.setVisibility(GONE);
                return;
            }
            bookList = middlePage.getBookList();
        }else {
            binding.bookListLay.setVisibility(GONE);
            return;
        }

        Log.d("阅读器", "setType    " + type + "    " + (bookList == null ? "list = null" : bookList.size()));
        // Example: 5 books with type 3 show the first three, and type 10 shows all five. Type 0
        // sets an empty list but still makes the container visible. The ArrayList copy keeps the
        // adapter from holding a view backed by bookList.
        if (bookList != null && bookList.size() > 0) {
            // show at most "type" books
            List<SeraBookInfo> shownList = new ArrayList<>(bookList.subList(0, Math.min(bookList.size(), type)));
            adapter.setData(shownList);
            binding.bookListLay.setVisibility(VISIBLE);

        }else {
            binding.bookListLay.setVisibility(GONE);
        }
    }

    /**
     * pos 1 gives 8dp to the first and third corner arguments, and pos 2 to the second and fourth.
     * pos 3 and any other value give 8dp to all four corners.
     */
    public void setBg(int pos) {
        if (pos == 1) {
            binding.bookListLay.setCorner(Screen.get().dpToPx(8f), 0, Screen.get().dpToPx(8f), 0);
        }else if (pos == 2) {
            binding.bookListLay.setCorner(0, Screen.get().dpToPx(8f), 0, Screen.get().dpToPx(8f));
        }else if (pos == 3){
            binding.bookListLay.setCorner(Screen.get().dpToPx(8f), Screen.get().dpToPx(8f), Screen.get().dpToPx(8f), Screen.get().dpToPx(8f));
        }else {
            binding.bookListLay.setCorner(Screen.get().dpToPx(8f), Screen.get().dpToPx(8f), Screen.get().dpToPx(8f), Screen.get().dpToPx(8f));
        }
    }

    /**
     * The flag is passed on to the adapter so its rows can change their own colours to match.
     */
    public void setMode(boolean nightMode) {
        if (nightMode) {
            binding.bookListLay.setColor("#FFFFFF");
            binding.title.setTextColor(Color.parseColor("#333333"));
        }else {
            binding.bookListLay.setColor("#363636");
            binding.title.setTextColor(Color.parseColor("#CBCBCB"));
        }
        adapter.setNightMode(nightMode);
    }

}
