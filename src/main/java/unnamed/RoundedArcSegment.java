/*
 * Corner treatment that records a quarter arc sweeping 90 degrees from 180 in a square of side
 * stretch times 2 times radius at the origin. It adds a matching shadow step and sets the path's
 * end point to where the arc finishes.
 */
package unnamed;

public class RoundedArcSegment extends CornerTreatmentBase {
   public final float startOffset = -1.0F;

   @Override
   public final void buildCornerPath(ShapePathState path, float radius, float stretch) {
      path.reset(stretch * radius, 180.0F, 90.0F);

      // For example, radius 8 with stretch 1 gives a 16-unit square.
      float diameter = stretch * 2.0F * radius;
      ArcOp arcRect = new ArcOp(0.0F, 0.0F, diameter, diameter);
      ArcOp.setStartAngle(arcRect, 180.0F);
      ArcOp.setSweepAngle(arcRect, 90.0F);

      path.operations.add(arcRect);
      ArcShadowStep segment = new ArcShadowStep(arcRect);
      path.addConnectingShadow(180.0F);
      path.shadowOperations.add(segment);

      path.currentShadowAngle = 270.0F;

      // end point: the arc's bounds center moved by its radius at 270 degrees
      float center = (0.0F + diameter) * 0.5F;
      float arcRadius = (diameter - 0.0F) / 2.0F;
      double angle = 270.0F;

      // At 270 degrees, cos is about 0 and sin is -1, so a diameter of 16 puts the end near (8,
      // 0), the top middle of the arc's bounds.
      path.endX = (float)Math.cos(Math.toRadians(angle)) * arcRadius + center;
      path.endY = arcRadius * (float)Math.sin(Math.toRadians(angle)) + center;
   }
}
