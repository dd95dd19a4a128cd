package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Creature extends Actor {
  public short state;
  public short direction;
  public byte kind;//loai
  public byte speed = 5;
  public Actor target = null;
  public short frameWidth = 1;
  public short frameHeight = 1;
  public byte spriteId;
  public short frameCount;//so frame
  public byte frameIndex;
  public byte frame;
  public short yOffset;
  public short anchorY;
  public short targetX;
  public short targetY;
  public int lifetime;
  public int deathTimer;
  public long spawnTime;
  public String title;
  private byte speedBonus;
  private byte bobIndex = 0;
  private byte flipFlag;
  private byte[] bobOffsets = {-1, 0, 1, 0};
  private byte[][][] frameTable = {
          {{0,0,0,1,1,1,2,2,2,1,1,1}, {3,3,3,4,4,4,5,5,5,4,4,4}, {6,6,6,7,7,7,8,8,8,7,7,7},
          {6,6,6,7,7,7,8,8,8,7,7,7}},
          {{0, 0, 1, 1, 2, 2, 1, 1, 3, 3}, {5, 5, 6, 6, 5, 5, 7, 7}, {9, 9, 10, 10, 9, 9, 11, 11},
          {9, 9, 10, 10, 9, 9, 11, 11}},
          {{0,0,0,0,1,1,1,1}, {0,0,0,0,1,1,1,1}, {0,0,0,0,1,1,1,1},
          {0,0,0,0,1,1,1,1}},

          {{0,0,1,1}, {2, 2, 3, 3}, {4, 4, 5, 5},
          {4, 4, 5, 5}},

          {{0,0,1,1}, {2, 2, 3, 3}, {4, 4, 5, 5},
          {4, 4, 5, 5}},

          {{0, 0, 1, 1, 2, 2, 1, 1, 3, 3}, {5, 5, 6, 6, 5, 5, 7, 7}, {9, 9, 10, 10, 9, 9, 11, 11},
          {9, 9, 10, 10, 9, 9, 11, 11}},

          {{0, 0, 1, 1, 2, 2, 1, 1, 3, 3}, {5, 5, 6, 6, 5, 5, 7, 7}, {9, 9, 10, 10, 9, 9, 11, 11},
          {9, 9, 10, 10, 9, 9, 11, 11}},
         };

  private byte[][][] frameData = {
         
          {{0,0,0,1,1,1,2,2,2,1,1,1}, {3,3,3,4,4,4,5,5,5,4,4,4}, {6,6,6,7,7,7,8,8,8,7,7,7},
          {6,6,6,7,7,7,8,8,8,7,7,7}},
          {{0,0,0,0,0,0,1,1,1,1,1,1}, {4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5}, {8, 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, 9},
          {8, 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, 9}},
          {{0,0,0,0,1,1,1,1}, {0,0,0,0,1,1,1,1}, {0,0,0,0,1,1,1,1},
          {0,0,0,0,1,1,1,1}},
         
          {{0,0,1,1}, {2, 2, 3, 3}, {4, 4, 5, 5},
          {4, 4, 5, 5}},
         
          {{0,0,1,1}, {2, 2, 3, 3}, {4, 4, 5, 5},
          {4, 4, 5, 5}},

          {{0, 0, 1, 1, 2, 2, 1, 1, 3, 3}, {5, 5, 6, 6, 5, 5, 7, 7}, {9, 9, 10, 10, 9, 9, 11, 11},
          {9, 9, 10, 10, 9, 9, 11, 11}},

          {{0, 0, 1, 1, 2, 2, 1, 1, 3, 3}, {5, 5, 6, 6, 5, 5, 7, 7}, {9, 9, 10, 10, 9, 9, 11, 11},
          {9, 9, 10, 10, 9, 9, 11, 11}},
         };

  // For kind 4, rebuilds every frame sequence from frameCount, three ticks per frame.
  public final void initFrames() {
    if (kind == 4) {

      for (int direction = 0; direction < frameData[kind].length; direction++) {
        for (int animation = 0; animation < frameData[kind][direction].length; animation++) {
          frameData[kind][direction] = new byte[frameCount * 3];
          frameData[kind][direction][0] = 0;
          byte value = 0;
          for (int j = 1; j < frameCount * 3; j++) {
            if (j % 3 == 0) value++;
            frameData[kind][direction][j] = value;
          }
        }
      }
      frameTable[kind] = frameData[kind];
    }

  }

 
  public void setTarget(short x, short y) {
    targetX = x;
    targetY = y;
  }

  public void update() {
    switch (state) {
      default:
        break;

      case 0:
        frameIndex++;

        if (frameIndex > frameData[kind][direction].length - 1) frameIndex = 0;

        frame = frameData[kind][direction][frameIndex];
        if (isTooFar()) state = 1;
        speedBonus = 0;
        break;

      case 1:

        targetY = target.y;
        if (kind == 1) {
          if (target.facing == 2) targetX = (short) (target.x  + (target.width / 2) + 16);
          else if (target.facing == 3) targetX = (short) (target.x - (target.width / 2) - 10);
          else if (target.facing == 1) {targetX = target.x; targetY = (short) (target.y  + (target.height));}
          else {targetX = target.x ;targetY = (short) (target.y - (target.height) - 10);}
        } else {
          if (target.facing == 2 || target.facing == 1) targetX = (short) (target.x  + (target.width / 2) + ((kind == 2) ? 5 : 14));
          else targetX = (short) (target.x - (target.width / 2) - ((kind == 2) ? 5 : 10));
        }
        boolean matchedTargetX = false;
        boolean matchedTargetY = false;
        int dx = GameEngine.abs(x - targetX);
        int dy = GameEngine.abs(y - targetY);
        if (dx <= (speed + speedBonus)) {
          x = targetX;
          matchedTargetX = true;
        }
        if (dy <= (speed + speedBonus)) {
          y = targetY;
          matchedTargetY = true;
        }
        if ((matchedTargetX && matchedTargetY && (target.action == 0 || target.action == 2))) {
          if (target.id != GameEngine.scene.player.id) { state = 0; break; }
          if (GameEngine.scene.player.focus == null) state = 0;
          break;

        }
        if (x < targetX) {
          x += speed + speedBonus;
          direction = 3;
        } else if (x > targetX) {
          x -= speed + speedBonus;
          direction = 2;
        } else if (y > targetY) {
          y -= speed + speedBonus;
          direction = 1;
        } else if (y < targetY) {
          y += speed + speedBonus;
          direction = 0;
        } else {
          direction = target.facing;
        }
        if (isTooFar()) speedBonus = (byte) (speed / 2);
        if (direction == 0 && y >= targetY) { y = targetY; speedBonus = 0;}
        frameIndex++;

        if (frameIndex > frameTable[kind][direction].length - 1) frameIndex = 0;

        frame = frameTable[kind][direction][frameIndex];

        break;

      case 3:

        if (deathTimer > 0) deathTimer--;
        if (deathTimer <= 0) GameEngine.scene.entities.removeElement(this);

        if (deathTimer % 4 == 0) EffectPlayer.play(x, (y + yOffset - frameHeight / 2), kind != 1 ? 11 : 23);

        break;
    }
    if (kind != 1 && GameEngine.tick % 2 == 0) {
      bobIndex++;

      if (bobIndex > bobOffsets.length - 1) bobIndex = 0;
    }
   
    if (target != null && target.removed && GameEngine.scene.entities.contains(this)) GameEngine.scene.entities.removeElement(this);
    if (((lifetime - (System.currentTimeMillis() - spawnTime) / 60000) <= 0) && state != 3) {
      state = 3;
      deathTimer = 20;
    }

    if (direction == 2) flipFlag = Sprite.TRANS_MIRROR;
    else flipFlag = Sprite.TRANS_NONE;

    super.update();
  }

  private boolean isTooFar() {
    int r;
    int d;
    int h;
    if (target == null) return false;
    r = 64;
    d = 70;
    h = 70;
    if (kind == 2) {
      r = 32;
      d = 60 / 2;
      h = 60 / 2;
    }
    if (target.facing == 0) r = 48;

    if (Geometry.distance(x, y, target.x, target.y) > r
            || (Math.abs(x - target.x) > d && direction != 0 && direction != 1)
            || Math.abs(y - target.y) > h) return true;

    return false;
  }

  public void paint(Graphics g) {
    SpriteFrame sprite = SpriteRegistry.get((short) (spriteId + 5200));

    if (target == null) return;
    if (sprite != null && !sprite.loading) {
      if (frameHeight == 1) frameHeight = (short) (sprite.image.getHeight() / frameCount);
      if (frameWidth == 1) frameWidth = (short) sprite.image.getWidth();
      if (deathTimer % 2 == 0) {
        g.drawRegion(sprite.image, 0, frameHeight * frame, frameWidth, frameHeight, flipFlag, x, y + yOffset + bobOffsets[bobIndex] + ((target.mountId == -1 && kind != 1) ? 3 : 0), Graphics.BOTTOM | Graphics.HCENTER);
        g.drawImage(Images.shadow, x, y + ((target.mountId == -1 && kind != 1) ? 3 : 0), Graphics.HCENTER | Graphics.VCENTER);
      }
    }
  }
}
