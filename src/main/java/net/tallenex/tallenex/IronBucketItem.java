/*
 * Lets an iron bucket scoop water. A right-click traces to the nearest water source. If it finds
 * one, the bucket plays the fill sound and hands back a filled iron water bucket through
 * getOutputStack. Any other target falls through to the parent's handling.
 */
package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class IronBucketItem extends BlockItem {

    public IronBucketItem(Block preSolidifiedBlock, Properties builder) {
        super(preSolidifiedBlock, builder);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        // SOURCE_ONLY makes the trace stop on source fluid blocks instead of passing through them.
        BlockRayTraceResult raytraceresult = func_219968_a(world, player, RayTraceContext.FluidMode.SOURCE_ONLY);

        if (raytraceresult.func_216346_c() == RayTraceResult.Type.MISS) {
            return ActionResult.func_226250_c_(itemstack);
        } else if (raytraceresult.func_216346_c() != RayTraceResult.Type.BLOCK) {
            return ActionResult.func_226250_c_(itemstack);
        } else {
            BlockPos blockpos = raytraceresult.func_216350_a();

            // Проверка блока и воды
            BlockState blockstate = world.func_180495_p(blockpos);
            // Both tests are needed: the fluid must be in the water tag and be a source, so
            // flowing water also defers to the parent.
            if (!blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a) ||
                    !blockstate.func_204520_s().func_206889_d()) {
                return super.func_77659_a(world, player, hand);
            }

            world.func_184133_a(player, blockpos, SoundEvents.field_187630_M, SoundCategory.BLOCKS, 1.0F, 1.0F);

            // Создаем заполненное ведро
            ItemStack waterBucket = new ItemStack(ModItems.IRON_BUCKET_WATER.get());

            // Reports success on the client and consumed on the server.
            return ActionResult.func_233538_a_(
                    this.getOutputStack(itemstack, player, waterBucket),
                    world.func_201670_d()
            );
        }
    }

    /**
     * Возвращает стак для руки после зачерпывания воды.
     */
    protected ItemStack getOutputStack(ItemStack stack, PlayerEntity player, ItemStack output) {
        // Если в креативе — возвращаем то же самое ведро
        if (player.field_71075_bZ.field_75098_d) {
            return stack;
        }

        // Уменьшаем стек на один
        stack.func_190918_g(1);

        // Если пустое ведро кончилось, выдаем полное водяное
        if (stack.func_190926_b()) {
            // A single empty bucket is replaced in hand by the water bucket.
            return output;
        } else {
            // Если ведер еще много, пытаемся добавить новое в инвентарь
            if (!player.field_71071_by.func_70441_a(output)) {
                // Если место некуда деть — выбрасываем под ноги
                player.func_71019_a(output, false);
            }
            // With a larger stack, one is removed and the water bucket goes to the inventory or is
            // dropped, so 3 empty buckets become 2 plus one filled.
            return stack;
        }
    }
}
