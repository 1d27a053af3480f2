/*
 * Merges a traffic record into a stack of records, and flattens a tree of records into a list.
 * mergeInto compares only with the newest record at the front of the list. A match on type and
 * nonzero category folds the incoming size and one count into that record; otherwise the incoming
 * record is pushed on top.
 */
package app.stats.order;

import app.stats.TrafficRecord;

import java.util.LinkedList;

public final class RecordMerger {



    public static void mergeInto(LinkedList<TrafficRecord> records, TrafficRecord incoming) {
        TrafficRecord head = null;
        if (!records.isEmpty()) {
            head = records.peek();
        }
        // 判断类型是否相同
        if (head != null && head.type == incoming.type
                && head.category == incoming.category && incoming.category != 0) {
            // an incoming size of 5000 takes the size of the record it merges into
            int addedSize = incoming.size == 5000 ? head.size : incoming.size;
            incoming.size = addedSize;

            // Head size 200 with incoming 5000 gives addedSize 200, and the head becomes count 2,
            // size 400.
            head.count++;
            // The sum is widened to long but cast back to int, so totals past Integer.MAX_VALUE
            // wrap.
            head.size = ((int) (((long) head.size) + (long) addedSize));
        } else {
            records.push(incoming);
        }
    }

    public final static class TreeNode {

        public final TrafficRecord record;
        public final LinkedList<TreeNode> children = new LinkedList<>();
        public TreeNode parent;

        public TreeNode(TrafficRecord record, TreeNode parent) {
            this.record = record;
            this.parent = parent;
        }


    }
    /**
     * Walks depth-first, adding each parent before its children. The root's own record is not
     * added, and null children or records are skipped.
     */
    public static void flatten(TreeNode root, LinkedList<TrafficRecord> list) {
        for (int i = 0; i < root.children.size(); i++) {
            TreeNode child = root.children.get(i);
            if (child != null) {
                TrafficRecord record = child.record;
                if (record != null) {
                    list.add(record);
                }
                if (!child.children.isEmpty()) {
                    flatten(child, list);
                }
            }
        }
    }
}
