package buffer;

import table.DefaultTable;

import java.nio.ByteBuffer;

public abstract class Table {
    public int flags;
    public ByteBuffer buffer;
    public int position;
    public int length;

    /**
     * The first Table constructed installs the shared DefaultTable instance; later constructions
     * leave it unchanged.
     */
    public Table() {
        if (DefaultTable.instance == null) {
            DefaultTable.instance = new DefaultTable();
        }
    }

    // Reads the short at the given index of the table, or 0 when the index lies past its end.
    public final int offset(int index) {
        return index < this.length ? this.buffer.getShort(this.position + index) : 0;
    }
}
