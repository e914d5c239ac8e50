package stark.common.basic.bean;

import java.io.Serializable;

/**
 * Stand-in for the stark framework's selectable row, written from this app's calls.
 */
public class SelBean implements Serializable {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
