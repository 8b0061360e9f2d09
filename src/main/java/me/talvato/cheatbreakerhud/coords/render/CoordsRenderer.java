/*
 * Draws the player's block coordinates followed by an eight-point direction as two shadowed
 * strings, rereading colors and scale from settings on every call. The overlay handler draws it
 * during the TEXT overlay only with no screen open, while the settings screens call
 * renderCoordsDisplay themselves for their preview.
 */
package me.talvato.cheatbreakerhud.coords.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.coords.CoordsDisplay;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class CoordsRenderer {
    private CheatbreakerHudMod mod;
    public String text;
    public String direction;

    private final Minecraft mc;

    public CoordsRenderer(CheatbreakerHudMod mod) {
        this.mc = Minecraft.func_71410_x();
        this.mod = mod;
    }


    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent event) {
        // Skips the cancelable TEXT event, acting only on non-cancelable ones.
        if (event.type == RenderGameOverlayEvent.ElementType.TEXT && !event.isCancelable()) {
            if (CoordsDisplay.enabled && (this.mc.field_71462_r == null || this.mc.field_71462_r instanceof CoordsDisplayGui)) {
                if (!this.mc.field_71474_y.field_74330_P) {
                    // This inner test allows drawing only with no screen open, even when the outer
                    // test admitted CoordsDisplayGui.
                    if (this.mc.field_71462_r == null && !this.mc.field_71474_y.field_74330_P) {
                        this.renderCoordsDisplay(false);
                    }

                }
            }
        }
    }

    int index = 0;
    long x = 0L;


    public void renderCoordsDisplay(boolean isDisplayEditor) {
        int color = this.mod.getSettings().getCoordsSettings().getCoordsText1Color();
        int color2 = this.mod.getSettings().getCoordsSettings().getCoordsText2Color();
        double scaleSize = this.mod.getSettings().getCoordsSettings().getCoordsScale();
        // Math.floor gives the block a fractional position lies in: -12.3 becomes -13, where an
        // int cast alone would give -12.
        String coordsX = "" + (int)Math.floor(this.mc.field_71439_g.field_70165_t);
        String coordsY = "" + (int)Math.floor(this.mc.field_71439_g.field_70163_u);
        String coordsZ = "" + (int)Math.floor(this.mc.field_71439_g.field_70161_v);
        this.text = "(" + coordsX + ", " + coordsY + ", " + coordsZ + ") ";
        this.direction = this.getDirection();

        // Blending is forced on for the text and switched back off afterwards only if it was off
        // before.
        boolean blendEnabled = GL11.glIsEnabled(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_BLEND);


        GL11.glPushMatrix();
        // Scaling the whole matrix also scales the position: at scale 1.5 and position 100,50 the
        // text starts at 162,79.5 on screen.
        GL11.glScaled(scaleSize, scaleSize, scaleSize);
        if(!isDisplayEditor) {


            this.mc.field_71466_p.func_175063_a(this.text, CoordsDisplay.displayPosX + 8, CoordsDisplay.displayPosY + 3, color);
            // Starts where the coordinate string ends, measured by the font's width of that text.
            this.mc.field_71466_p.func_175063_a(this.direction, CoordsDisplay.displayPosX + 8 + this.mc.field_71466_p.func_78256_a(this.text), CoordsDisplay.displayPosY + 3, color2);
        } else {

            // Editor preview: x is half the screen width minus the text width plus 24, so 427 wide
            // with 90-pixel text gives 213 - 90 + 24 = 147, at y 18, both before scaling.
            this.mc.field_71466_p.func_175063_a(this.text, (this.mc.field_71462_r.field_146294_l / 2 - this.mc.field_71466_p.func_78256_a(this.text)) + 24, 18.0F, color);
            this.mc.field_71466_p.func_175063_a(this.direction, (this.mc.field_71462_r.field_146294_l / 2 - this.mc.field_71466_p.func_78256_a(this.text)) + 24 + this.mc.field_71466_p.func_78256_a(this.text), 18.0F, color2);
        }
        GL11.glPopMatrix();

        // restore the blend state from before rendering
        if(!blendEnabled) {
            GL11.glDisable(GL11.GL_BLEND);
        }

    }

    private String[] directions = new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    /**
     * The yaw plus 180 is truncated to int, raised by 360 until non-negative, then rounded into
     * 45-degree sectors: yaw -100 gives 80, (80 + 22) / 45 = 2, E; yaw 170 gives 350, 372 / 45 =
     * 8, and 8 % 8 = 0, N.
     */
    private String getDirection() {
        int yaw;
        for(yaw = (int)(this.mc.field_71439_g.func_70079_am() + 180.0F); yaw < 0; yaw += 360) {
            ;
        }

        int partSize = 360 / this.directions.length;
        int index = (yaw + partSize / 2) / partSize;
        return this.directions[index % this.directions.length];
    }
}
