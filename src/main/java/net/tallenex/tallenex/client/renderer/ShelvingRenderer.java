/*
 * Renders up to four stored items on a shelving-style block, reading slots 0 to 3 of the tile
 * entity's inventory and placing each non-empty one on a 2x2 grid. The whole grid is turned with
 * the block's horizontal facing. Each item then gets its own push and pop with an offset, scale
 * and rotation picked by which of four ModBlocks the block is; any other block keeps the defaults.
 */
package net.tallenex.tallenex.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3f;
import net.tallenex.tallenex.ModBlocks;
import net.tallenex.tallenex.tileentity.ShelvingTileEntity;

public class ShelvingRenderer extends TileEntityRenderer<ShelvingTileEntity> {

    public ShelvingRenderer(TileEntityRendererDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void func_225616_a_(ShelvingTileEntity te, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
        // Получаем информацию о положении полки
        BlockState state = te.func_195044_w();
        Block block = state.func_177230_c();
        Direction facing = state.func_177229_b(HorizontalBlock.field_185512_D);

        matrixStack.func_227860_a_(); // Сохраняем точку (0,0,0)

        // 1. Центрирование по блоку и поворот
        matrixStack.func_227861_a_(0.5D, 0.0D, 0.5D);
        // The angle is negated and wrapped between the 0.5 and -0.5 translates, so the turn pivots
        // around the block's centre column rather than its corner.
        float angle = facing.func_185119_l();
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-angle));
        matrixStack.func_227861_a_(-0.5D, 0.0D, -0.5D);

        // Slots map to the grid by index: even i goes to the low x column and i below 2 to the low
        // z row, so with the defaults slot 3 sits at (0.7, 0.7).
        for (int i = 0; i < 4; i++) {
            ItemStack stack = te.inventory.getStackInSlot(i);
            if (!stack.func_190926_b()) {
                matrixStack.func_227860_a_();

                float scale = 0.4f;
                float yOffset = 0.2f;
                float xRotation = 0.0f;
                float zRotation = 45.0f; // Базовый поворот предмета вокруг вертикальной оси

                // Базовые координаты сетки (0.3 - левая сторона, 0.7 - правая)
                float xOff = (i % 2 == 0) ? 0.3f : 0.7f;
                float zOff = (i < 2) ? 0.3f : 0.7f;

                // Each branch overrides only some defaults; the shelf changes just the height, so
                // its items keep scale 0.4 and the 0.3/0.7 grid.
                if (block == ModBlocks.SHELF_BLOCK.get()) {
                    yOffset = 0.5125f;
                } else if (block == ModBlocks.BASKET.get()) {
                    scale = 0.3f; // Уменьшаем предмет для корзины
                    yOffset = 0.15f;
                    zOff = (i < 2) ? 0.4f : 0.6f;
                    xOff = (i % 2 == 0) ? 0.4f : 0.6f;
                } else if (block == ModBlocks.VEGETABLE_BOX.get()) {
                    scale = 0.4f;
                    yOffset = 0.05f; // Еще ниже (дно ящика)
                    zOff = (i < 2) ? 0.3f : 0.7f;
                    xOff = (i % 2 == 0) ? 0.3f : 0.7f;

                    // Кладём предмет плашмя и слегка поворачиваем в разные стороны
                    xRotation = 90.0f;
                    // The sign alternates by column, so slots 0 and 2 turn by 15 and slots 1 and 3
                    // by -15, after the 90 rotation lays them flat.
                    zRotation = (i % 2 == 0) ? 15.0f : -15.0f;
                } else if (block == ModBlocks.CART.get()) {
                    yOffset = 0.6f; // Внутри кузова
                    zOff = (i < 2) ? 0.35f : 0.65f;
                    xOff = (i % 2 == 0) ? 0.35f : 0.65f;
                }

                // 2. Сдвигаем в конкретный слот сетки
                matrixStack.func_227861_a_(xOff, yOffset, zOff);
                // Translating before scaling keeps the offsets in block units; in the other order
                // a 0.3 scale would pull a 0.7 offset in to 0.21.
                matrixStack.func_227862_a_(scale, scale, scale);

                // Поворот вокруг оси X, затем вокруг вертикальной оси
                if (xRotation != 0) matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(xRotation));
                if (zRotation != 0) matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(zRotation));

                Minecraft.func_71410_x().func_175599_af().func_229110_a_(
                        stack,
                        ItemCameraTransforms.TransformType.FIXED,
                        combinedLight, combinedOverlay,
                        matrixStack, buffer
                );

                matrixStack.func_227865_b_(); // Восстанавливаем матрицу после одного предмета
            }
        }
        // This pop pairs with the push before the facing rotation, so the stack ends at the depth
        // it started.
        matrixStack.func_227865_b_(); // Сбрасываем состояние рендера
    }
}
