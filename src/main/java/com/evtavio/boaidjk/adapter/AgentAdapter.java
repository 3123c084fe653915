/*
 * Builds group and child rows for an ExpandableListView from a list of totals and a map keyed by
 * group position, so the map keys have to follow the list order from 0. Group rows show the title,
 * the price with a ￥ sign and an arrow that follows the expanded state. Child rows show user name,
 * amount and time. Both kinds reuse convertView and keep their holder in its tag, so a recycled
 * view is filled without new lookups. Ids are just positions, marked unstable, and children cannot
 * be selected.
 */
package com.evtavio.boaidjk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavio.boaidjk.R;
import com.evtavio.boaidjk.bean.GroupsBean;
import com.evtavio.boaidjk.bean.TeamItemBean;

import java.util.List;
import java.util.Map;

/**
 * Team sales for an ExpandableListView: each group is a sales total (today, history) and its
 * children are the single sales, found in the map under the group's index.
 */
public class AgentAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<GroupsBean> groups;
    /**
     * Keyed by group position, not by anything in GroupsBean.
     */
    private Map<Integer, List<TeamItemBean>> childs;

    public AgentAdapter(Context context, List<GroupsBean> groups, Map<Integer, List<TeamItemBean>> childs) {
        this.context = context;
        this.groups = groups;
        this.childs = childs;
    }

    @Override
    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group without an entry in the map has no children.
        List<TeamItemBean> list = childs != null ? childs.get(groupPosition) : null;
        return list != null ? list.size() : 0;
    }

    @Override
    public GroupsBean getGroup(int groupPosition) {
        // Throws for an index outside the list; the list view only asks for positions below
        // getGroupCount.
        return groups.get(groupPosition);
    }

    @Override
    public TeamItemBean getChild(int groupPosition, int childPosition) {
        // Reached only for child positions that getChildrenCount reported, so the group's list
        // exists by then.
        return childs.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart from 0 in every group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_agent_group, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Recycled group views carry the GroupViewHolder set when they were inflated.
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.mTitle.setText(getGroup(groupPosition).getTitle());
        // The price is shown as ￥ plus getPrice's value, without formatting.
        holder.mPrice.setText("￥" + getGroup(groupPosition).getPrice());
        // The arrow points down while the group is open.
        holder.mArrow.setImageResource(isExpanded ? R.mipmap.down : R.mipmap.toright);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_agent_child, parent, false);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        // Goes through getChild, which reads the same map entry the child count came from.
        TeamItemBean bean = getChild(groupPosition, childPosition);
        holder.mName.setText(bean.getUser_name());
        holder.mMoney.setText("￥" + bean.getMoney());
        holder.mTime.setText(bean.getCreatetime());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    static class GroupViewHolder {
        @BindView(R.id.item_agent_group_title)
        TextView mTitle;
        @BindView(R.id.item_agent_group_price)
        TextView mPrice;
        @BindView(R.id.item_agent_group_arrow)
        ImageView mArrow;

        GroupViewHolder(View view) {
            // Fills the three fields through the generated binding; an id missing from the
            // inflated layout fails here.
            ButterKnife.bind(this, view);
        }
    }

    static class MyViewHolder {
        @BindView(R.id.item_agent_child_name)
        TextView mName;
        @BindView(R.id.item_agent_child_money)
        TextView mMoney;
        @BindView(R.id.item_agent_child_time)
        TextView mTime;

        MyViewHolder(View view) {
            // Same binding for the child row's name, amount and time.
            ButterKnife.bind(this, view);
        }
    }
}
