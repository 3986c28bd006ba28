package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/** Stand-in for the game's EntityLivingBase: health, attributes, effects, input and a plain travel. */
public abstract class EntityLivingBase extends Entity {
    public float field_70761_aq, field_70759_as;
    public float field_184619_aG, field_70721_aZ, field_184618_aE;
    public float field_70702_br, field_191988_bg;
    public float field_70747_aH = 0.02F;
    /** Set by the host: the item in use, such as a drawn bow. */
    public ItemStack activeItemStack = ItemStack.field_190927_a;
    private final Map<Potion, PotionEffect> activePotions = new HashMap<>();
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private float health, aiMoveSpeed;

    public EntityLivingBase(World world) {
        super(world);
        health = func_110138_aP();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_191986_a(field_70702_br, 0.0F, field_191988_bg);
    }

    /** travel: the input, turned by the yaw and scaled by the AI move speed, moves the entity. */
    public void func_191986_a(float strafe, float vertical, float forward) {
        // A plain travel with no gravity, ground friction or collision; in water it only scales
        // motion after the move, whereas the game's travel also makes the entity sink.
        float sin = MathHelper.func_76126_a(field_70177_z * 0.017453292F);
        float cos = MathHelper.func_76134_b(field_70177_z * 0.017453292F);
        field_70159_w += (strafe * cos - forward * sin) * aiMoveSpeed;
        field_70179_y += (forward * cos + strafe * sin) * aiMoveSpeed;
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        if (func_70090_H()) {
            float slowDown = func_189749_co();
            field_70159_w *= slowDown;
            field_70181_x *= slowDown;
            field_70179_y *= slowDown;
        }
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        // Any attribute is created on first use at its default, and its value ignores modifiers;
        // the game returns null for an unregistered attribute.
        return attributes.computeIfAbsent(attribute, key -> new IAttributeInstance() {
            private double base = key.func_111110_b();

            public double func_111125_b() {
                return base;
            }

            public void func_111128_a(double value) {
                base = value;
            }

            public double func_111126_e() {
                return base;
            }
        });
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70691_i(float amount) {
        func_70606_j(health + amount);
    }

    public boolean func_70644_a(Potion potion) {
        return activePotions.containsKey(potion);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return activePotions.get(potion);
    }

    public ItemStack func_184607_cu() {
        return activeItemStack;
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public boolean func_70648_aU() {
        return false;
    }

    protected float func_189749_co() {
        return 0.8F;
    }

    protected void func_70629_bd() {
        field_70181_x += 0.04D;
    }

    public float func_70689_ay() {
        return aiMoveSpeed;
    }

    public void func_70659_e(float speed) {
        aiMoveSpeed = speed;
    }
}
