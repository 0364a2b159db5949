/*
 * Gives DiffUtil its identity and equality rules for SaveData rows. The id decides whether two
 * rows are the same item, and the text columns decide whether the row must be rebound.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.galvezo.ikheduts.model.SaveData;

import java.util.Objects;

/** Tells saved rows apart by id, and changed rows by their columns. */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<SaveData> {
    @Override
    public boolean areItemsTheSame(SaveData oldItem, SaveData newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(SaveData oldItem, SaveData newItem) {
        // value is not compared, so a change to value alone is not a content change.
        // Objects.equals treats two nulls as equal.
        return Objects.equals(oldItem.name, newItem.name) && Objects.equals(oldItem.dateTime, newItem.dateTime)
                && Objects.equals(oldItem.description, newItem.description) && Objects.equals(oldItem.type, newItem.type)
                && Objects.equals(oldItem.data, newItem.data);
    }
}
