/*
 * Lists reward tasks in two passes. onBindViewHolder fills the title, description and icon, while
 * refresh styles the status button from getStatus and wires its click to the callback.
 * markCompleted flips matching tasks to status 2 in the stored list and rebinds. setData sorts
 * incoming tasks by getOrder where streams are available and hands only the first list to the base
 * class; later lists replace the stored field directly.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.velnomex.manhua.views.container.Container.ContainerGo;
import com.velnomex.manhua.databinding.ItemTaskBinding;
import com.velnomex.manhua.utils.DebounceClickListener;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import perfect.planet.bean.NewTaskDetail;

public class TaskAdapter extends BaseAdapter<ItemTaskBinding, NewTaskDetail> {

    /**
     * Receives result code 0 and the row's task on a debounced tap of an actionable status button,
     * so it must be set before such a tap.
     */
    private OnSeraCallBack<NewTaskDetail> callBack;
    private boolean initialLoad = true; // Sadece ilk yüklemede super.setData kullanılır.

    public TaskAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return ItemTaskBinding.inflate(inflater, parent, attachToRoot);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int position, ItemTaskBinding binding, NewTaskDetail detail) {
        if (detail != null) {
            try {
                // Task 3 shows its progress after the title, e.g. "Read(2/5)" from
                // statusWaitComplete 2 and statusMaxLimit 5.
                if (detail.任务ID == 3) {
                    binding.taskTitleTv.setText(detail.title + "(" + detail.statusWaitComplete + "/" + detail.statusMaxLimit + ")");
                } else {
                    binding.taskTitleTv.setText(detail.title);
                }
                binding.taskCoinsTv.setText(detail.description);
                // Task 12 uses detailIcon instead of icon.
                if (detail.任务ID == 12) {
                    Glide.with(mContext).load(detail.detailIcon).into(binding.itemIcon);
                } else {
                    Glide.with(mContext).load(detail.icon).into(binding.itemIcon);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void refresh(int position, List<Object> payloads, ItemTaskBinding binding, NewTaskDetail detail) {
        try {
            // Status 2 is greyed out and given a no-op listener, which replaces any listener left
            // over from a recycled row.
            if (detail.getStatus() == 2) {
                binding.statusBtn.setColor("#F4F5F9", "#F4F5F9");
                binding.statusBtn.setTextColor(Color.parseColor("#CBCBCB"));
                binding.statusBtn.setText(2131886768);
                binding.statusBtn.setOnClickListener(TaskAdapter::ignoreClick);
            } else {
                // Statuses other than 0, 1 and 2 leave the colours and text as they were but still
                // get the clickable listener.
                if (detail.getStatus() == 1) {
                    binding.statusBtn.setGo(ContainerGo.TOP_BOTTOM);
                    binding.statusBtn.setColor("#FFBF4F", "#F95738");
                    binding.statusBtn.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.statusBtn.setText(2131887017);
                } else if (detail.getStatus() == 0) {
                    binding.statusBtn.setColor("#FFEFEC", "#FFEFEC");
                    binding.statusBtn.setTextColor(Color.parseColor("#F95738"));
                    // Task 7 uses a fixed label; other pending tasks show their own bottom text.
                    if (detail.任务ID == 7) {
                        binding.statusBtn.setText(2131886647);
                    } else {
                        binding.statusBtn.setText(detail.bottom);
                    }
                }
                // DebounceClickListener filters repeated taps before onNoDoubleClick runs.
                binding.statusBtn.setOnClickListener(new DebounceClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        callBack.onResult(0, detail);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serves as the method-reference target that lets finished tasks swallow taps.
     */
    private static void ignoreClick(View view) {
    }

    public void markCompleted(NewTaskDetail detail) {
        // Task 7 rows are matched by 子任务ID, so only that sub-task completes. All others are
        // matched by 任务ID, which marks every row of that task.
        if (detail.任务ID == 7) {
            for (NewTaskDetail bean : list) {
                if (bean.子任务ID == detail.子任务ID) {
                    bean.setStatus(2);
                }
            }
        } else {
            for (NewTaskDetail bean : list) {
                if (bean.任务ID == detail.任务ID) {
                    bean.setStatus(2);
                }
            }
        }
        // A full rebind redraws every row with its new status.
        notifyDataSetChanged();
    }

    public void setCallBack(OnSeraCallBack<NewTaskDetail> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void setData(List<NewTaskDetail> list) {
        // Below API 24, the list keeps the order it was received in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // collect builds a new list, so the caller's list is not reordered.
            list = list.stream().sorted(Comparator.comparing(NewTaskDetail::getOrder)).collect(Collectors.toList());
        }
        // Sadece ilk yüklemede setData super'i kullanacak
        if (initialLoad) {
            super.setData(list); // İlk kez data yükleniyor
            initialLoad = false; // Bundan sonra setData direkt list atanacak
        } else {
            // Later loads bypass super.setData and rebind everything from the new list.
            this.list = list; // Sıralı listeyi güncelle
            notifyDataSetChanged();
        }
    }
}
