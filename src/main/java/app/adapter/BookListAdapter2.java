/*
 * Feeds a vertical list of book rows followed by one footer row. setData copies the books and
 * appends a null entry, so the count is one more than the number of books and, after setData, the
 * last position is the footer (type 2); earlier positions are book rows (type 1). onBindViewHolder
 * picks a bind method by the holder's class. Book rows load the cover, choose a tag badge, fill up
 * to two tag labels and pass debounced clicks to the listener from setClickListener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ItemBookListBinding;
import com.velnomex.manhua.databinding.LayoutFootViewBinding;
import com.velnomex.manhua.databinding.LayoutHeadViewBinding;
import com.velnomex.manhua.utils.DebounceClickListener;

import listener.BookClickListener2;

import java.util.ArrayList;
import java.util.List;

public class BookListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    BookClickListener2 clickListener;
    /**
     * With labelStyle 0 the right-hand label view is shown and the tag labels are limited to one;
     * any other value hides that view and allows two labels.
     */
    private int labelStyle = 1;
    private List<ListBookBean2> books = new ArrayList<>();
    private int footState=0;

    public BookListAdapter2(Context context) {
        this.context = context;
    }

    public void setClickListener(BookClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    // 页脚状态：2 显示页脚，1 加载中，其他隐藏
    public void setFootState(int footState, boolean refresh) {
        this.footState = footState;
        // With refresh false the new state is only stored; it appears once the footer is rebound,
        // for example by a later setData.
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position holds the null entry appended by setData, so it is the footer: with 5
        // books the count is 6, and position 5 returns 2.
        if (position+1 == getItemCount()) {//foot
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {
            bindHeadHolder((HeadHolder) holder);
            return;
        }
        if (holder instanceof BookHolder) {
            bindBookHolder((BookHolder) holder, position);
            return;
        }
        if (holder instanceof FootHolder) {
            bindFootHolder((FootHolder) holder);
            return;
        }
    }

    private void bindFootHolder(@NonNull FootHolder holder) {
        // Failures in the footer view are printed and not passed on to the RecyclerView.
        try {
            if (footState==2){
                holder.binding.footView.showFooter();
            }
            else if (footState==1){
                holder.binding.footView.showLoading();
            }
            else {
                holder.binding.footView.hideLoading();
                holder.binding.footView.hideFooter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindHeadHolder(@NonNull HeadHolder holder) {
    }

    @SuppressLint("SetTextI18n")
    private void bindBookHolder(@NonNull BookHolder holder, int position) {
        try{
            // The first row gets 20 dp of top padding and 28 dp of bottom padding; the rest get
            // only 20 dp at the bottom. Padding is set on every bind because holders are reused
            // across positions.
            if(position==0){
                holder.binding.getRoot().setPadding(0,Screen.get().dpToPxInt(20),0,Screen.get().dpToPxInt(28));
            }else {
                holder.binding.getRoot().setPadding(0,0,0,Screen.get().dpToPxInt(20));
            }
            ListBookBean2 book = books.get(position);
            if (null == book) {
                return;
            }
            // A new listener is set on each bind, so a click reports the book now shown and not
            // one from an earlier position the holder was reused for.
            holder.itemView.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if(clickListener!=null){
                        clickListener.onBookClick(book);
                    }
                }
            });
            Glide.with(context)
                    .load(book.thumb)
                    .placeholder(R.mipmap.book_list_placeholder)
                    .error(R.mipmap.book_list_placeholder)
                    .into(holder.binding.bookCoverIv);
            // Type 3 gets a fixed tag with its own background and text. Otherwise, non-empty
            // discount text is formatted into the discount string, and a book with neither has the
            // tag hidden.
            if(book.book_type == 3){
                holder.binding.bookTagTv.setVisibility(View.VISIBLE);
                holder.binding.bookTagTv.setBackgroundResource(R.mipmap.limit_free_icon2);
                holder.binding.bookTagTv.setText(R.string.text_limit_free);
            }else {
                if (!TextUtils.isEmpty(book.getDiscountInfo())){
                    holder.binding.bookTagTv.setVisibility(View.VISIBLE);
                    holder.binding.bookTagTv.setBackgroundResource(R.drawable.item_book_tab_bg);
                    holder.binding.bookTagTv.setText(String.format(context.getString(R.string.text_discount),book.getDiscountInfo()));
                }else {
                    holder.binding.bookTagTv.setVisibility(View.GONE);
                }
            }

            holder.binding.bookNameTv.setText(book.title);

            holder.binding.bookContentTv.setText(book.description);

            if(labelStyle == 0){
                holder.binding.bookLabelRTv.setVisibility(View.VISIBLE);
            }else {
                holder.binding.bookLabelRTv.setVisibility(View.GONE);
            }

            List<TagBean> tag = book.tag;
            if (tag != null && tag.size() > 0) {
                // Fills at most labelViews.size() (2) labels. Labels beyond the book's tag count
                // are hidden. In style 0 the second label is hidden and the loop stops.
                for (TextView cur : holder.labelViews) {
                    // Resets both labels first, because a reused holder may still show labels from
                    // a previous book that had more tags.
                    cur.setVisibility(View.GONE);
                }
                // With labelStyle 1, a book with 3 tags shows tags 0 and 1 and drops the third.
                for (int i = 0; i < book.tag.size() && i < holder.labelViews.size(); i++) {
                    if(i == 1 && labelStyle == 0){
                        holder.labelViews.get(i).setVisibility(View.GONE);
                        break;
                    }

                    holder.labelViews.get(i).setText(book.tag.get(i).tag_name);
                    holder.labelViews.get(i).setVisibility(View.VISIBLE);
                }
            } else {
                for (TextView cur : holder.labelViews) {
                    cur.setVisibility(View.GONE);
                }

                if(labelStyle == 0){
                    holder.binding.bookLabelRTv.setVisibility(View.VISIBLE);
                }else {
                    holder.binding.bookLabelRTv.setVisibility(View.GONE);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps view types to holders: 0 to the head, 1 to a book row and 2 to the footer; any
        // other type yields null.
        if (viewType == 0) {
            return new HeadHolder(
                    LayoutHeadViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            );
        } else if (viewType == 1) {
            return new BookHolder(
                    ItemBookListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            );
        } else if (viewType == 2) {
            return new FootHolder(
                    LayoutFootViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            );
        }
        return null;
    }

    /**
     * The list must be non-null, since addAll is called on it. The trailing null is the footer
     * slot, so an empty list still gives a count of 1, with only the footer shown. The whole list
     * is rebound.
     */
    public void setData(List<ListBookBean2> list) {
        books.clear();
        books.addAll(list);
        books.add(null);
        notifyDataSetChanged();
    }

    // 头部
    class HeadHolder extends RecyclerView.ViewHolder {
        LayoutHeadViewBinding binding;

        HeadHolder(LayoutHeadViewBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            binding.countdownTv.setVisibility(View.GONE);
        }
    }

    // 书籍item
    class BookHolder extends RecyclerView.ViewHolder {
        ItemBookListBinding binding;
        RelativeLayout.LayoutParams layoutParams;
        List<TextView> labelViews;

        BookHolder(ItemBookListBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            layoutParams=(RelativeLayout.LayoutParams) binding.bookCoverIv.getLayoutParams();
            // Covers are 97 dp wide, with a height 1.3857 times the width; if 97 dp is 291 px, the
            // height is (int) 403.24 = 403 px.
            layoutParams.width=Screen.get().dpToPxInt(97);
            layoutParams.height=(int) (1.3857f*layoutParams.width);
            binding.bookCoverIv.setLayoutParams(layoutParams);
            // Holds the two tag label views in display order, so the bind loop can index them by
            // tag position.
            labelViews = new ArrayList<>();
            labelViews.add(binding.bookLabel1Tv);
            labelViews.add(binding.bookLabel2Tv);
        }
    }

    // 页脚
    class FootHolder extends RecyclerView.ViewHolder {
        LayoutFootViewBinding binding;

        public FootHolder(LayoutFootViewBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
