/*
 * Fills a charge buffer, capped at 1000, from sky light and pays it out in fixed chunks through
 * generateCharge. The overridden func_145845_h returns early on two world flags; otherwise it
 * counts calls in tick and, once tick exceeds 20, adds collectCharge's amount. The read and write
 * overrides store charge and tick under NBT keys, so both survive a reload.
 */
package torlatro.amtgenerators.tileentity;

import mods.defeatedcrow.api.charge.IChargeGenerator;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumSkyBlock;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntitySolarGenerator extends TileEntity implements IChargeGenerator {
    public boolean canGenerate()
    {
        return true;
    }

    private int tick = 0;
    private int charge = 0;

    private static final int transferRate = 50;
    private static final int chargeRate = 25;

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        if (field_145850_b.field_73011_w.field_76576_e || field_145850_b.field_72995_K) {
            return;
        }

        // Collection resets tick before the increment below, so after the first collection it
        // recurs every 21 calls; while charge is full, tick keeps growing.
        if (tick > 20 && charge < 1000) {
            int collectedCharge = collectCharge();
            charge += collectedCharge;
            if (charge > 1000) {
                charge = 1000;
            }
            tick = 0;
        }
        tick += 1;
    }

    private int collectCharge() {
        int collectedCharge = 0;
        int skyLight = field_145850_b.func_72972_b(EnumSkyBlock.Sky, field_145851_c, field_145848_d, field_145849_e) - field_145850_b.field_73008_k;
        float angle = field_145850_b.func_72929_e(1.0F);
        // Pull the celestial angle partway towards noon (0 or 2*PI)
        if (angle < (float) Math.PI) {
            angle += (0.0F - angle) * 0.2F;
        } else {
            angle += (((float) Math.PI * 2F) - angle) * 0.2F;
        }
        collectedCharge = Math.round(skyLight * MathHelper.func_76134_b(angle));
        // Example: a product of 6 from the line above scales to round(6 / 15 * 25) = 10, and the
        // clamps below keep the result within 0 to 25.
        collectedCharge = Math.round(collectedCharge / 15.0F * chargeRate);
        if (collectedCharge < 0){
            collectedCharge = 0;
        }
        if (collectedCharge > chargeRate){
            collectedCharge = chargeRate;
        }

        return collectedCharge;
    }

    public int generateCharge(ForgeDirection dir, boolean simulate) {
        // Below 50 nothing is given, so the adjustment below only fires when charge is exactly 50,
        // and it still yields 50.
        if (charge < transferRate) {
            return 0;
        }
        int transferredCharge = transferRate;
        if (charge - transferredCharge <= 0) {
            transferredCharge = charge;
        }
        // With simulate true, the amount is reported but charge is left unchanged.
        if (!simulate) {
            charge -= transferredCharge;
            if (charge < 0) {
                charge = 0;
            }
        }
        return transferredCharge;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbtTag) {
        super.func_145839_a(nbtTag);

        charge = nbtTag.func_74762_e("charge");
        tick = nbtTag.func_74762_e("tick");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbtTag) {
        super.func_145841_b(nbtTag);

        nbtTag.func_74768_a("charge", charge);
        nbtTag.func_74768_a("tick", tick);
    }
}
