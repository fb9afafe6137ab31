// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.blockstateprovider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class WeightedBlockStateProvider extends BlockStateProvider {
    private final List<BlockState> states = new ArrayList<BlockState>();
    private final List<Integer> weights = new ArrayList<Integer>();
    private int total;

    public WeightedBlockStateProvider() {}

    public WeightedBlockStateProvider func_227407_a_(BlockState state, int weight) {
        states.add(state);
        weights.add(weight);
        total += weight;
        return this;
    }

    @Override
    public BlockState func_225574_a_(Random random, BlockPos pos) {
        // With nothing added, or with weights that sum to zero or less, this stub returns null,
        // unlike the game, whose weighted list throws.
        if (total <= 0) return null;
        int roll = random.nextInt(total);
        for (int i = 0; i < states.size(); i++) {
            roll -= weights.get(i);
            if (roll < 0) return states.get(i);
        }
        return states.get(states.size() - 1);
    }
}
