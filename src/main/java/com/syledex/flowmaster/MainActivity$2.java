/*
 * Supplies the rows for the profile picker. At construction, the profiles from ProfileManager are
 * copied into profileList and sorted in their natural order, and every query is answered from that
 * list. Each row inflates profile_list_element when no recycled view is available and keeps its
 * TextView in the view's tag, so later binds skip the lookup. All items are enabled, there is one
 * view type, and each row's id is its position. When $change holds an IncrementalChange, each
 * method forwards through _access$dispatch instead, and the constructor then leaves profileList
 * unset.
 */
package com.syledex.flowmaster;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ProfileManager;

import java.util.ArrayList;
import java.util.Collections;

public class MainActivity$2 implements ListAdapter {
    public static transient volatile IncrementalChange $change;
    public final MainActivity this$0;
    /**
     * A sorted copy taken once in the constructor. Nothing in this class reloads it, so profiles
     * added later do not appear through this adapter.
     */
    public ArrayList<VpnProfile> profileList;

    public MainActivity$2(MainActivity this$0) {
        IncrementalChange incrementalChange = $change;
        // The activity supplies both the context for ProfileManager and the LayoutInflater used in
        // getView.
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$0;
            // init$args receives the self-referencing array and may replace the activity in slot 1
            // before init$body runs.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/syledex/flowmaster/MainActivity;)Ljava/lang/Object;", args);
            this$0 = (MainActivity) args[1];
            checkInitArgs(initArgs);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/syledex/flowmaster/MainActivity$2;Lcom/syledex/flowmaster/MainActivity;)V", new Object[]{this, this$0});
            // This return leaves profileList null when a patch runs init$body, so the patched body
            // has to build the list itself.
            return;
        }
        // The new ArrayList holds its own copy of the references, so sorting it below does not
        // reorder the collection ProfileManager returned.
        this.profileList = new ArrayList<>(ProfileManager.getInstance(this.this$0.getBaseContext()).getProfiles());
        // The order comes from VpnProfile's compareTo. Equal elements keep their relative order,
        // because Collections.sort is stable.
        Collections.sort(this.profileList);
    }

    @Override
    public boolean areAllItemsEnabled() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("areAllItemsEnabled.()Z", new Object[]{this})).booleanValue();
        }
        // With every item enabled, list dividers are drawn for all rows and every row can be
        // clicked.
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("isEnabled.(I)Z", new Object[]{this, new Integer(position)})).booleanValue();
        }
        // Matches areAllItemsEnabled, so no position is ever reported as disabled.
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Without a patch this does nothing. Observers are not stored, so this class never
            // sends a change notice to the list.
            incrementalChange._access$dispatch("registerDataSetObserver.(Landroid/database/DataSetObserver;)V", new Object[]{this, observer});
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("unregisterDataSetObserver.(Landroid/database/DataSetObserver;)V", new Object[]{this, observer});
        }
    }

    @Override
    public int getCount() {
        IncrementalChange incrementalChange = $change;
        // A patched result may be any Number. Locally, the count is the list size, which is fixed
        // after construction.
        return incrementalChange != null ? ((Number) incrementalChange._access$dispatch("getCount.()I", new Object[]{this})).intValue() : this.profileList.size();
    }

    @Override
    public Object getItem(int position) {
        IncrementalChange incrementalChange = $change;
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0 to size-1.
        return incrementalChange != null ? incrementalChange._access$dispatch("getItem.(I)Ljava/lang/Object;", new Object[]{this, new Integer(position)}) : this.profileList.get(position);
    }

    @Override
    public long getItemId(int position) {
        IncrementalChange incrementalChange = $change;
        // The position is the id. Because hasStableIds returns true, an id stays tied to one
        // profile only as long as profileList keeps its order, which nothing here changes after
        // the sort.
        return incrementalChange != null ? ((Number) incrementalChange._access$dispatch("getItemId.(I)J", new Object[]{this, new Integer(position)})).longValue() : position;
    }

    @Override
    public boolean hasStableIds() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? ((Boolean) incrementalChange._access$dispatch("hasStableIds.()Z", new Object[]{this})).booleanValue() : true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (View) incrementalChange._access$dispatch("getView.(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;", new Object[]{this, new Integer(position), convertView, parent});
        }
        TextView item;
        // A null convertView means there is no recycled row. Passing the parent with attachToRoot
        // false gives the row its layout params but leaves attaching to the list.
        if (convertView == null) {
            convertView = this.this$0.getLayoutInflater().inflate(R.layout.profile_list_element, parent, false);
            item = convertView.findViewById(R.id.tv_profile);
            // Storing the TextView as the tag lets the else branch recover it with a cast. A
            // recycled view must therefore come from this adapter, or the cast fails.
            convertView.setTag(item);
        } else {
            item = (TextView) convertView.getTag();
        }
        // The text is set on both paths, so a recycled row always shows the name for the current
        // position, never an older one.
        item.setText(this.profileList.get(position).getName());
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        IncrementalChange incrementalChange = $change;
        // Every row is type 0, which matches the single type reported by getViewTypeCount.
        return incrementalChange != null ? ((Number) incrementalChange._access$dispatch("getItemViewType.(I)I", new Object[]{this, new Integer(position)})).intValue() : 0;
    }

    @Override
    public int getViewTypeCount() {
        IncrementalChange incrementalChange = $change;
        // With one view type, any recycled row can serve any position.
        return incrementalChange != null ? ((Number) incrementalChange._access$dispatch("getViewTypeCount.()I", new Object[]{this})).intValue() : 1;
    }

    @Override
    public boolean isEmpty() {
        IncrementalChange incrementalChange = $change;
        // True only when ProfileManager had no profiles at construction time.
        return incrementalChange != null ? ((Boolean) incrementalChange._access$dispatch("isEmpty.()Z", new Object[]{this})).booleanValue() : this.profileList.isEmpty();
    }

    // Accepts only the constructor signatures known to this class version.
    private static void checkInitArgs(Object[] initArgs) {
        try {
            String signature = (String) initArgs[0];
            switch (signature.hashCode()) {
                case -1968665286:
                // Two hashes are accepted. Any other constructor signature is rejected with
                // InstantReloadException.
                case -1545081980:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/syledex/flowmaster/MainActivity$2"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Gives a reloaded version of this class access to the superclass methods.
    public static Object access$super(MainActivity$2 target, String method, Object... args) {
        try {
            Object result;
            // The method key's hash picks one of eleven Object methods. An unknown key throws
            // InstantReloadException naming the key and this class.
            switch (method.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    target.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()), "com/syledex/flowmaster/MainActivity$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The argument is thrown as it is, checked or not, without being wrapped in another
        // exception.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
