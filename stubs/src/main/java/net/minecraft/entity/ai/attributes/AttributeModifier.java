// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;
import java.util.function.Supplier;

public class AttributeModifier {
    public enum Operation {
        ADDITION(0), MULTIPLY_BASE(1), MULTIPLY_TOTAL(2);

        private final int id;

        Operation(int id) { this.id = id; }

    }

    private final double amount;
    private final Operation operation;
    private final Supplier<String> name;
    private final UUID id;

    public AttributeModifier(String name, double amount, Operation operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = () -> name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a() { return id; }
    public Operation func_220375_c() { return operation; }
    public double func_111164_d() { return amount; }

    @Override public boolean equals(Object o) { return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(id); }
    @Override public int hashCode() { return id.hashCode(); }
    @Override public String toString() { return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name.get() + "', id=" + id + "}"; }
}
