/*
 * Draws the items in the first three slots of a SmallBoardTileEntity side by side on the board,
 * turned to match the block's horizontal facing. For each non-empty slot it pushes a matrix, moves
 * to the block centre, rotates by the facing, shifts the item sideways and back, tilts and shrinks
 * it, renders it with the FIXED transform, and pops the matrix again.
 */
package net.tallenex.tallenex;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.items.ItemStackHandler;
import net.tallenex.tallenex.tileentity.SmallBoardTileEntity;

class SmallBoardRenderer extends TileEntityRenderer<SmallBoardTileEntity> {
    public SmallBoardRenderer(TileEntityRendererDispatcher dispatcherIn) {
        super(dispatcherIn);
    }

    @Override
    public void func_225616_a_(SmallBoardTileEntity te, float partialTicks, MatrixStack matrixStack,
                               IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {

        // Получаем направление ("vector facing"), на которое повернут блок
        Direction facing = te.func_195044_w().func_177229_b(HorizontalBlock.field_185512_D);

        ItemStackHandler inv = te.getInventory();

        // The count of 3 matches the three click zones in SmallToolBoardBlock. Each slot gets its
        // own push and pop, so transforms never build up from one slot to the next.
        for (int i = 0; i < 3; i++) {
            ItemStack stack = inv.getStackInSlot(i);
            if (!stack.func_190926_b()) {
                matrixStack.func_227860_a_();

                // 1. Переносим центр рендеринга в центр блока (0.5, 0.5, 0.5)
                matrixStack.func_227861_a_(0.5, 0.5, 0.5);

                // 2. Поворачиваем весь контекст рендеринга на нужный угол
                matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-facing.func_185119_l()));

                // After the shift to the centre, -0.4 along local z places the item 0.1 from the
                // block face the board sits against.
                float zOffset = -0.4f;

                // Позиционирование слотов по локальной оси X (которая теперь смотрит вбок в мире)
                if (i == 0) matrixStack.func_227861_a_(-0.3, 0,0f);
                // Slots sit 0.3 apart on the rotated x axis: slot 0 at -0.3, slot 1 centred, slot
                // 2 at +0.3.
                if (i == 1) matrixStack.func_227861_a_(0.0, 0,0f);
                if (i == 2) matrixStack.func_227861_a_(0.3, 0,0f);
                matrixStack.func_227861_a_(0, 0, zOffset);

                // 3. Разворачиваем ручку инструмента наружу (135 градусов вокруг локального Z)
                matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(135f));
                // 4. Размер инструмента на стенде
                matrixStack.func_227862_a_(0.4f, 0.4f, 0.4f);

                // The item is drawn with the block's light and overlay values into the shared
                // buffer.
                Minecraft.func_71410_x().func_175599_af().func_229110_a_(
                        stack, ItemCameraTransforms.TransformType.FIXED, combinedLight, combinedOverlay, matrixStack, buffer);

                // This must pair with the push above, or later slots would inherit this slot's
                // transform.
                matrixStack.func_227865_b_();
            }
        }
    }
}
