/*
 * Client-side renderer that draws up to four items from a large tool board's tile entity, one per
 * inventory slot, in a 2x2 grid turned to match the block's horizontal facing. The whole inventory
 * lives on the lower half's tile entity, so slots 0 and 1 are raised about one block into the
 * upper half's space. Empty slots are skipped.
 */
package net.tallenex.tallenex;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.items.ItemStackHandler;
import net.tallenex.tallenex.tileentity.LargeBoardTileEntity;

public class LargeBoardRenderer extends TileEntityRenderer<LargeBoardTileEntity> {

    public LargeBoardRenderer(TileEntityRendererDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void func_225616_a_(LargeBoardTileEntity te, float partialTicks, 
                            MatrixStack matrixStack, IRenderTypeBuffer buffer, 
                            int combinedLight, int combinedOverlay) {
        // The horizontal angle is 0 for SOUTH, so a south-facing board is drawn without any turn
        // about the vertical axis.
        Direction facing = te.func_195044_w().func_177229_b(net.minecraft.block.HorizontalBlock.field_185512_D);
        ItemStackHandler inv = te.getInventory();
        
        // The slot numbers must match the block's click mapping: 0 and 1 on top, 2 and 3 on the
        // bottom, left before right.
        for(int i = 0; i < 4; i++) {
            ItemStack stack = inv.getStackInSlot(i);
            if(!stack.func_190926_b()) {
                // Each push is paired with the pop at the end, so one item's moves, turns and
                // scaling never carry over to the next slot.
                matrixStack.func_227860_a_();
                
                // 1. Posisi dasar: Di tengah blok
                matrixStack.func_227861_a_(0.5D, 0.5D, 0.5D);
                
                // 2. Rotasi Blok
                matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-facing.func_185119_l()));
                
                // 3. Geser maju sedikit
                matrixStack.func_227861_a_(0.0D, 0.0D, -0.40D); 

                // 4. Posisi per slot
                if(i == 0) matrixStack.func_227861_a_(-0.25D, 1.2D, 0.0D); // Atas Kiri
                if(i == 1) matrixStack.func_227861_a_(0.25D, 1.2D, 0.0D);  // Atas Kanan
                if(i == 2) matrixStack.func_227861_a_(-0.25D, 0.2D, 0.0D); // Bawah Kiri
                if(i == 3) matrixStack.func_227861_a_(0.25D, 0.2D, 0.0D);  // Bawah Kanan

                // 5. ROTASI ITEM & SKALA
                matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(135.0F));
                // After the 135-degree turn about Z, each item is drawn at 60 percent size so two
                // fit side by side within one block.
                matrixStack.func_227862_a_(0.6F, 0.6F, 0.6F);
                
                Minecraft.func_71410_x().func_175599_af().func_229110_a_(
                    stack, ItemCameraTransforms.TransformType.FIXED, combinedLight, combinedOverlay, matrixStack, buffer
                );

                matrixStack.func_227865_b_();
            }
        }
    }
}
