package net.tallenex.tallenex;

/**
 * Inherits everything, including the bedside table tile entity type and menu.
 */
public class BoxBlock extends BedsideTableBlock {
    // Коробка ведёт себя как тумбочка
    public BoxBlock(Properties properties) {
        super(properties);
    }
}
